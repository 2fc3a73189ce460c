package com.evviza.geek.libclean.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evviza.geek.libclean.ui.finish.NewCleanFinishPlusActivity

/**
 * Opens the finish page with the given extras ("title", and for some jobs "num", "unit").
 */
class StartFinishActivityUtil {
    companion object {
        fun gotoFinish(context: Context, bundle: Bundle) {
            gotoFinish(context, Intent().putExtras(bundle))
        }

        fun gotoFinish(context: Context, intent: Intent) {
            intent.setClass(context, NewCleanFinishPlusActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
