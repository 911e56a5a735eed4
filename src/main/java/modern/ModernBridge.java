package modern;

import bridge.Bridge;

/**
 * The bridge for SDK 24 and above.
 */
public class ModernBridge implements Bridge {
}
