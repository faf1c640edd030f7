/*
 * Holder that links a configuration to one Shape through a public field.
 */
package app.shape;

public class ShapeConfig {

    public Shape shape;

}
