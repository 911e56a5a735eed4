package bridge;

/**
 * The bridge for SDK levels below 24.
 */
public class LegacyBridge implements Bridge {
}
