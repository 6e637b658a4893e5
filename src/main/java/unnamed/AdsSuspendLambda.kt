/*
 * Runs suspend blocks over a scope: one block's returned AdScope gets its holder flag set to true
 * afterwards, the other dispatches the current SDK hook before running.
 */
package unnamed

import ads_mobile_sdk.SdkHooks
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import java.util.concurrent.atomic.AtomicBoolean

suspend fun runScopeBlock(block: suspend (AdScope) -> AdScope, scope: AdScope): AdScope {
    val result: AdScope = block(scope)
    (result.holder.value as AtomicBoolean).set(true)
    return result
}

suspend fun runAdRequestBlock(block: suspend (AdRequest) -> kotlin.Unit, scope: AdRequest) {
    SdkHooks.dispatch(SdkHooks.current(), null)
    block(scope)
}
