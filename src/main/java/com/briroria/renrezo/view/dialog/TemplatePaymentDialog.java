package com.briroria.renrezo.view.dialog;

/**
 * Payment for a single template (the older per-template purchase). Nothing in the running app
 * opens it; its close action (ViewClickDispatcher 24) only needs the type.
 */
public class TemplatePaymentDialog extends BaseDialog {
}
