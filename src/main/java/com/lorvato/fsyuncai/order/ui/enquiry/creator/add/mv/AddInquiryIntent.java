/*
 * Declares the UI intents for adding an inquiry. The only one is an idle intent, shared as a
 * single instance that is built when its class loads.
 */
package com.lorvato.fsyuncai.order.ui.enquiry.creator.add.mv;

import com.dalnevio.repo.base.mvi.IUiIntent;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public abstract class AddInquiryIntent implements IUiIntent {
    public AddInquiryIntent() {
    }

    /**
     * Subclasses pass null here; the marker is ignored and construction falls through to the
     * no-argument constructor.
     */
    public AddInquiryIntent(DefaultConstructorMarker marker) {
        this();
    }

    public static final class AddInquiryIdle extends AddInquiryIntent {
        @NotNull
        public static final AddInquiryIdle instance;

        public AddInquiryIdle() {
            super(null);
        }

        static {
            instance = new AddInquiryIdle();
        }
    }
}
