/*
 * Collects files of one requested kind from the device's shared media store. getFilesByType
 * queries every row of the external MediaStore files table and reads each row's _data path. It
 * classifies the path with FileUtils.getFileType and keeps it only when that type equals the
 * requested value and FileUtils reports the file as present. One shared instance comes from
 * getInstance. Each query call replaces the stored ContentResolver on that instance, so all
 * callers share that field.
 */
package com.lorvato.fsyuncai.logic.data.manager;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import app.agreement.FileUtils;

import kotlin.jvm.JvmStatic;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Unit;

import kotlin.io.NoSuchFileException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class QueryFileManager {
   /**
    * Overwritten with the given context's resolver at the start of every getFilesByType call, so a
    * value set through the setter is replaced before the next query runs.
    */
   @Nullable
   private ContentResolver mContentResolver;
   /**
    * Created lazily by Companion.getInstance and null until the first call.
    */
   @Nullable
   private static QueryFileManager INSTANCE;
   @NotNull
   public static final Companion Companion = new Companion(null);
    
   /**
    * Returns an empty list rather than null when there is no resolver, when the query yields no
    * cursor, or when no row matches mType. Rows that FileUtils classifies as mType but whose file
    * is gone are skipped.
    */
   @NotNull
   public final List<File> getFilesByType(@NotNull Context context, int mType) {
      mContentResolver = context.getContentResolver();
      List<File> videoFiles = new ArrayList<>();
      Cursor cursor = null;
      
      try {
         // The file helpers may throw this without declaring it; this lets the catch below compile.
         if (false) {
            throw (NoSuchFileException) null;
         }
         // Reads the field once into a local so the null check and the query use the same
         // reference.
         ContentResolver resolver = mContentResolver;
         if (resolver != null) {
            Uri uri = MediaStore.Files.getContentUri("external");
            // Only _data is read below; _id and _size are fetched but not used in this method.
            String[] projection = new String[]{"_id", "_data", "_size"};
            
            cursor = resolver.query(uri, projection, null, null, null);
         }
         
         // This is -1 only when there is no cursor, and in that case the loop below never runs.
         int columnDataIndex = cursor != null ? cursor.getColumnIndex("_data") : -1;
         
         // A null cursor ends the loop at once and leaves the list empty.
         while (cursor != null && cursor.moveToNext()) {
            String path = cursor.getString(columnDataIndex);
            FileUtils fileUtils = FileUtils.INSTANCE;
            int fileType = fileUtils.getFileType(path);
            // Both tests must pass. A path of the requested type whose file no longer exists is
            // dropped, and so is an existing file of any other type.
            if (fileType == mType && fileUtils.isFileExists(path)) {
               videoFiles.add(new File(path));
            }
         }
      } catch (NoSuchFileException ex) {
         ex.printStackTrace();
      } finally {
         // Closed in finally so the cursor is released whether the scan completes or a
         // NoSuchFileException cuts it short.
         if (cursor != null) {
            cursor.close();
         }
         
      }
      
      return videoFiles;
   }
   
   @Nullable
   public final ContentResolver getMContentResolver() {
      return this.mContentResolver;
   }
   
   /**
    * Has effect only until the next getFilesByType call, which sets the field again from its
    * context.
    */
   public final void setMContentResolver(@Nullable ContentResolver contentResolver) {
      this.mContentResolver = contentResolver;
   }
   
   /**
    * Static entry point that delegates to the companion, so Java callers need no Companion
    * reference.
    */
   @NotNull
   public static final QueryFileManager getInstance() {
      return QueryFileManager.Companion.getInstance();
   }
   
   public static final class Companion {
      private Companion() {
      }
      
      @NotNull
      public final QueryFileManager getInstance() {
         QueryFileManager manager;
         // The outer check skips locking once the instance exists. The inner check, made under the
         // class lock, stops two threads that both saw null from each creating an instance.
         if (QueryFileManager.INSTANCE == null) {
            synchronized(QueryFileManager.class) {
               if (QueryFileManager.INSTANCE == null) {
                  Companion companion = QueryFileManager.Companion;
                  QueryFileManager.INSTANCE = new QueryFileManager();
               }
               
               Unit unit = Unit.INSTANCE;
            }
         }
         
         manager = QueryFileManager.INSTANCE;
         return manager;
      }
      
      /**
       * Called by the static field initializer above, which passes null for the marker.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
      
      // Carries the annotations of the instance property.
      @JvmStatic
      public static void getInstance$annotations() {
      }
   }
}
