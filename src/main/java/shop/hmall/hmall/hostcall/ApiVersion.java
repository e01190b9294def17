/*
 * Package-private list of API version identifiers, with v4_1 placed between v4 and v5.
 */
package shop.hmall.hmall.hostcall;

enum ApiVersion {
    v1,
    v2,
    v3,
    v4,
    v4_1, v5,
}
