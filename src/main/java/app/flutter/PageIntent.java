/*
 * Serializable description of a Flutter page request. FlutterBridge.pushPage copies its route and
 * arguments into the map sent to Dart, and the two flags travel with the object.
 */
package app.flutter;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class PageIntent implements Serializable {

    @Nullable
    private Object arguments;

    /**
     * Defaults: no route or arguments, isBackRoot false and canBack true.
     */
    public PageIntent() {
        this.arguments = null;
        this.route = null;
        this.isBackRoot = false;
        this.canBack = true;
    }

    @Nullable
    public final Object getArguments() {
        return this.arguments;
    }

    @Nullable
    public final Boolean getCanBack() {
        return this.canBack;
    }

    @Nullable
    public final String getRoute() {
        return this.route;
    }

    @Nullable
    public final Boolean isBackRoot() {
        return this.isBackRoot;
    }

    public final void setArguments(@Nullable Object arguments) {
        this.arguments = arguments;
    }

    public final void setBackRoot(@Nullable Boolean isBackRoot) {
        this.isBackRoot = isBackRoot;
    }

    public final void setCanBack(@Nullable Boolean canBack) {
        this.canBack = canBack;
    }

    /**
     * A null route reaches Dart as an empty string through buildPageParams.
     */
    public final void setRoute(@Nullable String route) {
        this.route = route;
    }
    /**
     * 跳转路由地址
     */
    @Nullable
    private String route;
    /**
     * isBackRoot and canBack are boxed, so setters may store null and getters may return it.
     */
    @Nullable
    private Boolean isBackRoot;
    @Nullable
    private Boolean canBack;
}
