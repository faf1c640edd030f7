/*
 * Prepares logo templates on disk and in memory. Templates are copied into a fresh UUID-named
 * folder under my_logo, title and slogan texts are filled from user input, texts left empty are
 * dropped, and every element is rescaled to a square canvas. Remote images are downloaded into
 * auto_logo/<id> beforehand. scaleTemplate rescales positions in place, handing texts to
 * TextItemScaler and the shared margin and size math to scaleItem. Each method changes the
 * TemplateConfig it is given.
 */
package app.logo;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.briroria.renrezo.entity.TemplateConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class TemplateManager {
    public static final String TAG = "TemplateManager";

    public static String myLogoDir = PathUtils.getExternalAppFilesPath() + "/my_logo/";
    public static String autoLogoDir = PathUtils.getExternalAppFilesPath() + "/auto_logo/";

    public static void scaleTemplate(TemplateConfig templateConfig, int newWidth, int newHeight) {
        Integer oriWidth = templateConfig.getBasic().getWidth();
        Integer oriHeight = templateConfig.getBasic().getHeight();
        // The factors come from the old canvas size, so 500 scaled to 1000 gives 2.0; a null
        // original size throws on unboxing.
        float scaleX = ((float) newWidth) / oriWidth;
        float scaleY = ((float) newHeight) / oriHeight;

        for (TemplateConfig.Image image : templateConfig.getImage()) {
            // Every image is retyped as "element", and a missing opacity or angle becomes 1 or 0.
            image.setType("element");
            image.setOpacity(image.getOpacity() == null ? 1.0f : image.getOpacity());
            if (image.getAngle() == null) {
                image.setAngle(0f);
            }

            TemplateManager.scaleItem(image, scaleX, scaleY);
            // An image's centre is its scaled margin plus half its scaled size, so marginStart 100
            // and width 50 give centerX 125; texts use the margin alone.
            float left = image.getMarginStart();
            image.setCenterX(left + image.getWidth() / 2);
            float top = image.getMarginTop();
            image.setCenterY(top + image.getHeight() / 2);
        }

        TextItemScaler textItemScaler = new TextItemScaler(scaleX, scaleY);
        for (TemplateConfig.Text text : templateConfig.getText()) {
            textItemScaler.scale(text);
        }

        // The canvas size is updated last, so a second call with the same size scales by 1.0.
        templateConfig.getBasic().setWidth(newWidth);
        templateConfig.getBasic().setHeight(newHeight);
    }

    public static void scaleItem(TemplateConfig.BaseItem item, float scaleX, float scaleY) {
        // Horizontal values scale by scaleX and vertical values by scaleY.
        float marginStart = item.getMarginStart() * scaleX;
        float marginTop = item.getMarginTop() * scaleY;
        float width = item.getWidth() * scaleX;
        float height = item.getHeight() * scaleY;
        item.setMarginStart(marginStart);
        item.setMarginTop(marginTop);
        item.setWidth(width);
        item.setHeight(height);
    }

    public static String copyTemplateWithTexts(TemplateConfig templateConfig, String templateDir, int size, String sloganText,
                                               String subText) {
        String cacheDir = TemplateManager.createRandomCacheDir();
        List<File> fileList = FileUtils.listFilesInDir(templateDir);
        for (File file: fileList) {
            String fileName = file.getName();
            File toFile = new File(cacheDir + fileName);
            file.getAbsolutePath();
            toFile.getAbsolutePath();
            FileUtils.copy(file, toFile);
        }

        int subTextCount = 0;
        if (!TextUtils.isEmpty(sloganText)) {
            // The slogan is cut across the title texts in viewIndex order, each taking as many
            // characters as its current string holds, so "ABCDE" over slots "XX", "YY", "ZZ" gives
            // "AB", "CD", "E". Characters beyond the total slot length are dropped.
            int textCount = sloganText.length();
            // The "title" texts, in viewIndex order.
            List<TemplateConfig.Text> textList = textsOfType(templateConfig, "title");
            int start = 0;
            int end = 0;
            for (TemplateConfig.Text text : textList) {
                end = start + text.getString().length();
                if (end >= textCount) {
                    end = textCount;
                }

                // Once the slogan is used up, later titles get "", so "ABC" over three 2-character
                // slots gives "AB", "C", "".
                if (start >= textCount) {
                    text.setString("");
                } else {
                    String newString = sloganText.substring(start, end);
                    text.setString(newString);
                }

                start = end;
            }
        }

        if (!TextUtils.isEmpty(subText)) {
            // The "slogan" texts, in viewIndex order.
            for (TemplateConfig.Text t : textsOfType(templateConfig, "slogan")) {
                String target = subText;
                // 副标题全部放到第一个文本中，其余文本清空
                if (subTextCount == 0) {
                    t.setString(target);
                } else {
                    t.setString("");
                }
                subTextCount++;
            }
        }

        // Removal runs after both fills, so removable texts are matched on their new strings.
        // Texts left without a string are removed.
        List<Object> removedTextList = new ArrayList<>();
        // This also removes texts of any other type that were already empty; if the slogan was
        // empty, the title texts keep their template strings.
        for (TemplateConfig.Text text : templateConfig.getText()) {
            if (TextUtils.isEmpty(text.getString())) {
                removedTextList.add(text);
            }
        }
        templateConfig.getText().removeAll(removedTextList);

        // Scaling runs after removal, so only the kept texts are scaled, onto a size x size
        // square.
        scaleTemplate(templateConfig, size, size);

        return cacheDir;
    }

    /** The item's layer order; a missing index counts as 0. */
    public static int viewIndexOf(TemplateConfig.BaseItem item) {
        return item.getViewIndex() == null ? 0 : item.getViewIndex();
    }

    /**
     * The texts of the given type, sorted by viewIndex (a missing index counts as 0).
     */
    public static List<TemplateConfig.Text> textsOfType(TemplateConfig templateConfig, String type) {
        List<TemplateConfig.Text> textList = new ArrayList<>();
        for (TemplateConfig.Text text : templateConfig.getText()) {
            if (type.equals(text.getType())) {
                textList.add(text);
            }
        }
        // Collections.sort is stable, so texts with equal indices keep their order from the list.
        Collections.sort(textList, (a, b) -> Integer.compare(a.getViewIndex() == null ? 0 : a.getViewIndex(),
                b.getViewIndex() == null ? 0 : b.getViewIndex()));
        return textList;
    }

    public static String copyTemplateDir(String templateDir) {
        String cacheDir = TemplateManager.createRandomCacheDir();
        List<File> fileList = FileUtils.listFilesInDir(templateDir);
        for (File file: fileList) {
            String fileName = file.getName();
            File toFile = new File(cacheDir + fileName);
            file.getAbsolutePath();
            toFile.getAbsolutePath();
            FileUtils.copy(file, toFile);
        }

        return cacheDir;
    }

    public static String createRandomCacheDir() {
        // Dashes are stripped, and the trailing slash lets callers append file names directly.
        String uuid = UUID.randomUUID().toString();
        uuid = uuid.replace("-", "");
        String cacheDir = myLogoDir + uuid + "/";

        FileUtils.createOrExistsDir(cacheDir);

        return cacheDir;
    }

    public static boolean downloadTemplateImages(TemplateConfig templateConfig) {
        boolean success = true;
        FileUtils.createOrExistsDir(autoLogoDir);
        // Each template id gets its own folder, reused across calls, and recorded on the config;
        // downloaded image names below are rewritten to bare file names inside it.
        String logoDir = autoLogoDir + templateConfig.getId() + "/";
        FileUtils.createOrExistsDir(logoDir);
        templateConfig.setLogoDir(logoDir);

        TemplateConfig.Background background = templateConfig.getBasic().getBackground();
        if (background != null && 2 == background.getType().intValue()) {
            String imageUrl = background.getImageName();
            // The "http" prefix also matches "https" URLs.
            if (imageUrl.startsWith("http")) {
                String fileName = FileUtils.getFileName(imageUrl);
                String filePath = logoDir + fileName;
                success = DownloadUtils.downloadFile(imageUrl, filePath);
                // A failed background download returns at once, before any image is tried.
                if (!success) {
                    return false;
                }
                background.setImageName(fileName);
            }
        }

        List<TemplateConfig.Image> imageList = templateConfig.getImage();
        if (imageList != null && imageList.size() > 0) {
            for (TemplateConfig.Image image: imageList) {
                String imageUrl = image.getImageName();
                // Names without an http prefix are kept as local files.
                if (!imageUrl.startsWith("http")) {
                    continue;
                }

                String fileName = FileUtils.getFileName(imageUrl);
                String filePath = logoDir + fileName;
                success = DownloadUtils.downloadFile(imageUrl, filePath);
                if (!success) {
                    // On the first failed image the loop stops: earlier images already hold local
                    // names, while the failed one and any after it keep their URLs, and false is
                    // returned.
                    break;
                }
                image.setImageName(fileName);
            }
        }

        return success;
    }
}
