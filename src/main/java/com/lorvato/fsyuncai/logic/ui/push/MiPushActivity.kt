/*
 * Serves as the activity opened when a push notification is clicked. On create it shows its
 * layout, starts whatever activity handles the openfs URI, and closes itself. Incoming messages
 * only have their body logged.
 */
package com.lorvato.fsyuncai.logic.ui.push

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.umeng.message.UmengNotifyClickActivity
import com.lorvato.fsyuncai.logic.R

class MiPushActivity : UmengNotifyClickActivity() {

    companion object {
        private val TAG = MiPushActivity::class.java.name
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_mipush)

        // The intent names no component, so the system picks the target by matching the URI
        // against intent filters.
        val intent = Intent()
        intent.data = Uri.parse("openfs://com.lorvato.fsyuncai")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
        startActivity(intent)
        finish()
    }

    override fun onMessage(intent: Intent?) {
        super.onMessage(intent)
        val body = getIntent().getStringExtra("body");
        // An empty string stands in when the extra is absent.
        Log.i(TAG, body ?: "")
    }
}
