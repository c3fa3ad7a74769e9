/*
 * Declares where the Intent launched by the profile sheet's feedback button comes from.
 */
package com.bravevan.core.user

import android.content.Intent

interface AppService {
 fun shareIntent(): Intent
}
