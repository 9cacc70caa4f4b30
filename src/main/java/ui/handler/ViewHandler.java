package ui.handler;

import android.view.ViewGroup;

import com.lorvato.fsyuncai.gallery.data.ParamsModel;

import zk.d;
import zk.e;

/**
 * Chain node for rendering: each handler holds at most one next handler.
 */
public abstract class ViewHandler {

    @e
    public ViewHandler next;

    /**
     * 获取下一个节点，未设置时返回自身
     * @return 【ViewHandler】节点
     */
    @d
    public final ViewHandler getRoot() {
        // Despite the name, this returns the next node, falling back to this handler only when
        // next is null.
        return next == null? this : next;
    }

    @e
    public final ViewHandler getNext() {
        return next;
    }

    public final void setNext(@e ViewHandler next) {
        this.next = next;
    }

    public void setNextValidated(@d ViewHandler next){
        this.next = next;
    }


    /**
     * 渲染布局
     * @param root 根布局
     * @param config 渲染配置
     */
    public abstract void bind(@d ViewGroup root, @d ParamsModel config);

}
