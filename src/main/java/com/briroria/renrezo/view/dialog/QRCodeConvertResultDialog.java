package com.briroria.renrezo.view.dialog;

/**
 * Result of a QR code conversion: the image to save and the editor type it came from ("logo",
 * "poster", "card" or "banner"). Its buttons are handled by ActionClickListener 23 (back to the
 * editor), ViewClickDispatcher 22 (save to album) and SwitchOnClickListener 22 (close).
 */
public class QRCodeConvertResultDialog extends BaseDialog {
    public String sourceType;
    public byte[] imageBytes;
}
