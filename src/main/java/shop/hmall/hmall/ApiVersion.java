/*
 * API version tags passed as the first argument to HostCall requests.
 */
package shop.hmall.hmall;

public enum ApiVersion {
    v1,
    v2,
    v3
}
