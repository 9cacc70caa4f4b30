/*
 * Supplies the toolbar's views, then configures them through the given builder.
 */
package com.dalnevio.repo.base.toolbar;

public abstract class ToolbarAdapter {

    public abstract ToolbarView getView();

    public abstract void setAssembly(AssemblyBuilder builder);

}
