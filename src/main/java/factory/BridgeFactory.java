/*
 * Abstract source of Bridge objects; subclasses implement createBridge.
 */
package factory;

import bridge.Bridge;

public abstract class BridgeFactory {
    public abstract Bridge createBridge();
}
