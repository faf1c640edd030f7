/*
 * Holder whose only field is a ShapeConfig, returned by Shape.getOptions.
 */
package app.shape;

public class ShapeOptions {

    public ShapeConfig config;

}
