/*
 * Shows the fixed dialog for an unsupported QR code scan. The helper is reached through
 * Companion.getInstance, which hands out one shared instance created on first use by the lazy
 * holder and ScanFailureHelperFactory.
 */
package app.agreement;

import android.content.Context;

import com.lorvato.fsyuncai.logic.widget.SystemDialog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 二维码扫描失败提示
 */
public final class ScanFailureHelper {

    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * LazyKt.lazy with only an initializer uses synchronized initialization, so concurrent first
     * calls still produce a single instance.
     */
    @NotNull
    public static final Lazy<ScanFailureHelper> lazyInstance = LazyKt.lazy(ScanFailureHelperFactory.INSTANCE);

    public ScanFailureHelper() {
    }

    public static final Lazy access$getLazyInstance$cp() {
        return lazyInstance;
    }

    public final void showScanFailureDialog(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The dialog has a title, a message and a single cancel button with no listener of its
        // own.
        new SystemDialog.Builder(context).setTitle("扫描失败").setMessage("仅支持商品二维码扫描，请点击“确定”重试").setCancelBtn("确定", null).build().show();
    }

    public /* synthetic */ ScanFailureHelper(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public static final class Companion {

        public Companion() {
        }

        @NotNull
        public final ScanFailureHelper getInstance() {
            return (ScanFailureHelper) ScanFailureHelper.access$getLazyInstance$cp().getValue();
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
