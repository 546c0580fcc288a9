package app.callback;

/**
 * 资源URL监听器
 */
public interface ResUrlListener {
    /**
     * 获取到本地缓存路径
     */
    void onResUrl(String localUrl);
}
