// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the steps the SDK's generated messages answer.
package ads_mobile_sdk;

/** The numbered requests a generated message answers. */
public enum z11$d {
    GET_MEMOIZED_IS_INITIALIZED,
    SET_MEMOIZED_IS_INITIALIZED,
    BUILD_MESSAGE_INFO,
    NEW_MUTABLE_INSTANCE,
    NEW_BUILDER,
    GET_DEFAULT_INSTANCE,
    GET_PARSER
}
