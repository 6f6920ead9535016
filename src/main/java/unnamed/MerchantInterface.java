/*
 * Declares a Container type for merchants that adds no members.
 */
package unnamed;

public interface MerchantInterface extends Container {
}
