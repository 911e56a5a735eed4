/*
 * An interface with no methods; LegacyBridge implements it.
 */
package bridge;

public interface Bridge {
}
