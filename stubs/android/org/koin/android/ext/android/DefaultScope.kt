// Stand-in for Koin 2's getDefaultScope (org.koin.android.ext.android), which no served Koin 3 has:
// the component's Koin scope, as the served koin-android 3.2.0 gives it (getKoinScope).
package org.koin.android.ext.android

import android.content.ComponentCallbacks
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

@OptIn(KoinInternalApi::class)
fun ComponentCallbacks.getDefaultScope(): Scope = getKoinScope()
