/*
 * Declares an empty final class in this package with no members.
 */
package shop.hmall.hmall.activity.category;

public final class DealDetailActivity$$ExternalSyntheticBackport0 {
}
