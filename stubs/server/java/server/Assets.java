// Stand-in for the app's backend (its api and report hosts, which can't be had here): the files it
// serves. Solid placeholder PNGs drawn at run time, zips built from the data files, font files read
// from the machine's fonts, and text drawn as SVG path data from a font's glyph outlines.
package server;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.font.LineMetrics;
import java.awt.geom.AffineTransform;
import java.awt.geom.Path2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

final class Assets {

    /** Where the machine keeps its fonts; searched when a font's own path is missing. */
    static final String FONT_ROOT = "/usr/share/fonts";

    private static final FontRenderContext FRC = new FontRenderContext(null, true, true);
    private static final Map<String, Font> FONTS = new ConcurrentHashMap<>();

    private Assets() {
    }

    /** "#RRGGBB", "RRGGBB" or "AARRGGBB" to ARGB. */
    static int parseColor(String hex) {
        String s = hex.startsWith("#") ? hex.substring(1) : hex;
        long v = Long.parseLong(s, 16);
        return (int) (s.length() <= 6 ? (0xFF000000L | v) : v);
    }

    /** One solid colour, w x h. */
    static byte[] png(int argb, int w, int h) {
        // Widths or heights below 1 are raised to 1, so a 0 x 0 request still gives a 1 x 1 PNG;
        // the image holds only this one fill colour and no picture.
        BufferedImage image = new BufferedImage(Math.max(1, w), Math.max(1, h), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(argb, true));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    static byte[] zip(Map<String, byte[]> entries) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (Map.Entry<String, byte[]> e : entries.entrySet()) {
                zip.putNextEntry(new ZipEntry(e.getKey()));
                zip.write(e.getValue());
                zip.closeEntry();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The font file at source, else a font the machine has (DejaVuSans first), else null. */
    static Path fontFile(String source) {
        // When the source file is absent, text is drawn in DejaVuSans or else the first .ttf by
        // sorted path under FONT_ROOT, so the glyph shapes can differ from the font the app named.
        if (source != null && new File(source).isFile()) {
            return Paths.get(source);
        }
        Path root = Paths.get(FONT_ROOT);
        if (!Files.isDirectory(root)) {
            return null;
        }
        Path dejavu = root.resolve("truetype/dejavu/DejaVuSans.ttf");
        if (Files.isRegularFile(dejavu)) {
            return dejavu;
        }
        try (Stream<Path> files = Files.walk(root)) {
            return files.filter(p -> p.toString().toLowerCase(Locale.ROOT).endsWith(".ttf")).sorted().findFirst().orElse(null);
        } catch (IOException e) {
            return null;
        }
    }

    /** The font at that file, or the JDK's logical sans-serif font when there is no file. */
    static Font font(Path file) {
        if (file == null) {
            return new Font(Font.SANS_SERIF, Font.PLAIN, 1);
        }
        return FONTS.computeIfAbsent(file.toString(), k -> {
            try {
                return Font.createFont(Font.TRUETYPE_FONT, file.toFile());
            } catch (Exception e) {
                return new Font(Font.SANS_SERIF, Font.PLAIN, 1);
            }
        });
    }

    /**
     * The text's outline as an SVG of one path, 100 units a glyph. Horizontal text runs left to
     * right; vertical text puts one glyph per line, centred in a column. wordSpace is in ems (values
     * above 10 are thousandths, as the app stores them) and is added between glyphs.
     */
    static String textSvg(Font base, String text, boolean vertical, float wordSpace) {
        float size = 100f;
        if (Math.abs(wordSpace) > 10) {
            wordSpace = wordSpace / 1000f;
        }
        float space = wordSpace * size;
        Font font = base.deriveFont(size);
        LineMetrics lm = font.getLineMetrics("Mg", FRC);
        float ascent = lm.getAscent();
        float lineHeight = lm.getAscent() + lm.getDescent();
        Path2D.Float path = new Path2D.Float();
        double width;
        double height;
        if (!vertical) {
            GlyphVector gv = font.createGlyphVector(FRC, text);
            int n = gv.getNumGlyphs();
            for (int i = 0; i < n; i++) {
                Point2D p = gv.getGlyphPosition(i);
                gv.setGlyphPosition(i, new Point2D.Double(p.getX() + i * space, p.getY()));
            }
            double advance = gv.getGlyphPosition(n).getX() + Math.max(0, n - 1) * space;
            path.append(gv.getOutline(0, ascent), false);
            width = advance;
            height = lineHeight;
        } else {
            int[] cps = text.codePoints().toArray();
            double column = 0;
            GlyphVector[] gvs = new GlyphVector[cps.length];
            for (int i = 0; i < cps.length; i++) {
                gvs[i] = font.createGlyphVector(FRC, new String(Character.toChars(cps[i])));
                column = Math.max(column, gvs[i].getGlyphPosition(gvs[i].getNumGlyphs()).getX());
            }
            double y = ascent;
            for (GlyphVector gv : gvs) {
                double adv = gv.getGlyphPosition(gv.getNumGlyphs()).getX();
                path.append(gv.getOutline((float) ((column - adv) / 2), (float) y), false);
                y += lineHeight + space;
            }
            width = column;
            height = cps.length == 0 ? lineHeight : y - ascent - space;
        }
        double pad = size * 0.05;
        width = Math.max(1, width) + 2 * pad;
        height = Math.max(1, height) + 2 * pad;
        String rule = path.getWindingRule() == PathIterator.WIND_EVEN_ODD ? " fill-rule=\"evenodd\"" : "";
        return String.format(Locale.ROOT, "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"%.1f\" height=\"%.1f\""
                        + " viewBox=\"0 0 %.1f %.1f\"><path%s d=\"%s\"/></svg>",
                width, height, width, height, rule, pathData(path, pad, pad));
    }

    /** The code drawn as tilted glyph outlines over two noise curves, 120 x 40. */
    static String captchaSvg(Font base, String code, Random random) {
        Font font = base.deriveFont(Font.BOLD, 28f);
        StringBuilder sb = new StringBuilder("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"120\" height=\"40\" viewBox=\"0 0 120 40\">");
        sb.append("<rect width=\"120\" height=\"40\" fill=\"#F5F5F5\"/>");
        for (int i = 0; i < 2; i++) {
            sb.append(String.format(Locale.ROOT, "<path d=\"M2 %d Q60 %d 118 %d\" stroke=\"#%06X\" stroke-width=\"1.5\" fill=\"none\"/>",
                    8 + random.nextInt(24), random.nextInt(40), 8 + random.nextInt(24), random.nextInt(0xAAAAAA)));
        }
        float step = 110f / Math.max(1, code.length());
        for (int i = 0; i < code.length(); i++) {
            GlyphVector gv = font.createGlyphVector(FRC, code.substring(i, i + 1));
            Shape glyph = gv.getOutline();
            Rectangle2D b = glyph.getBounds2D();
            AffineTransform at = new AffineTransform();
            at.translate(5 + step * i + step / 2, 20);
            at.rotate(Math.toRadians(random.nextInt(41) - 20));
            at.translate(-b.getCenterX(), -b.getCenterY());
            Shape placed = at.createTransformedShape(glyph);
            sb.append(String.format(Locale.ROOT, "<path fill=\"#%06X\" d=\"%s\"/>", random.nextInt(0x888888), pathData(placed, 0, 0)));
        }
        return sb.append("</svg>").toString();
    }

    static String pathData(Shape shape, double dx, double dy) {
        StringBuilder sb = new StringBuilder();
        float[] c = new float[6];
        for (PathIterator it = shape.getPathIterator(null); !it.isDone(); it.next()) {
            int type = it.currentSegment(c);
            switch (type) {
                case PathIterator.SEG_MOVETO:
                    sb.append('M');
                    point(sb, c, 0, dx, dy);
                    break;
                case PathIterator.SEG_LINETO:
                    sb.append('L');
                    point(sb, c, 0, dx, dy);
                    break;
                case PathIterator.SEG_QUADTO:
                    sb.append('Q');
                    point(sb, c, 0, dx, dy);
                    point(sb, c, 2, dx, dy);
                    break;
                case PathIterator.SEG_CUBICTO:
                    sb.append('C');
                    point(sb, c, 0, dx, dy);
                    point(sb, c, 2, dx, dy);
                    point(sb, c, 4, dx, dy);
                    break;
                default:
                    sb.append('Z');
                    break;
            }
        }
        return sb.toString();
    }

    private static void point(StringBuilder sb, float[] c, int i, double dx, double dy) {
        if (sb.length() > 0 && Character.isDigit(sb.charAt(sb.length() - 1))) {
            sb.append(' ');
        }
        sb.append(String.format(Locale.ROOT, "%.1f %.1f", c[i] + dx, c[i + 1] + dy));
    }
}
