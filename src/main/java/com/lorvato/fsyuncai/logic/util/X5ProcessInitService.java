/*
 * Pre-initialises the QbSdk web core when the service is created; onBind returns null, so clients
 * cannot bind to it, and neither init callback has any visible effect.
 */
package com.lorvato.fsyuncai.logic.util;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.QbSdk;

public class X5ProcessInitService extends Service {
   public static final String TAG = "X5ProcessInitService";

   @Override
   @Nullable
   public IBinder onBind(Intent intent) {
      return null;
   }

   @Override
   public void onCreate() {
      QbSdk.preInit(this.getApplicationContext(), (QbSdk.PreInitCallback)(new QbSdk.PreInitCallback() {
         @Override
         public void onCoreInitFinished() {
         }

         @Override
         public void onViewInitFinished(boolean finished) {
            // The message is built but never logged
            new StringBuilder().append("init web process x5: ").append(finished);
         }
      }));
   }
}
