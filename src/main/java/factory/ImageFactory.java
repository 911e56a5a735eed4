/*
 * A public class that declares no fields or methods.
 */
package factory;

public class ImageFactory {
}
