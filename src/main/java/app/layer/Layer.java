package app.layer;

/**
 * A guide page's layout listener (GuideCallback); the page keeps it with its layout.
 */
public interface Layer {
}
