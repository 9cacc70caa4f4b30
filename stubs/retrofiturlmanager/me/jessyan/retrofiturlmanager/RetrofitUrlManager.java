// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager), which no registry serves: the
// members the app calls. The global domain is the app's base URL setting (BaseApi reads the
// system property fsyuncai.baseUrl), so requests made after the change go to the new host.
package me.jessyan.retrofiturlmanager;

public final class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public void setGlobalDomain(String globalDomain) {
        System.setProperty("fsyuncai.baseUrl", globalDomain);
    }
}
