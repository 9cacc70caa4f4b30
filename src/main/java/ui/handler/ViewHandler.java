/*
 * Base for layout renderers that can be chained through a mutable next link. Subclasses implement
 * bind to render into a root ViewGroup using a ParamsModel.
 */
package ui.handler;

import android.view.ViewGroup;

import com.lorvato.fsyuncai.gallery.data.ParamsModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ViewHandler {

    @Nullable
    public ViewHandler next;

    /**
     * 获取下一个节点，未设置时返回自身
     * @return 【ViewHandler】节点
     */
    @NotNull
    public final ViewHandler getRoot() {
        return next == null? this : next;
    }

    @Nullable
    public final ViewHandler getNext() {
        return next;
    }

    public final void setNext(@Nullable ViewHandler next) {
        this.next = next;
    }

    /**
     * Stores the same field as setNext but takes a non-null argument. Unlike setNext, it may be
     * overridden.
     */
    public void setNextValidated(@NotNull ViewHandler next){
        this.next = next;
    }


    /**
     * 渲染布局
     * @param root 根布局
     * @param config 渲染配置
     */
    public abstract void bind(@NotNull ViewGroup root, @NotNull ParamsModel config);

}
