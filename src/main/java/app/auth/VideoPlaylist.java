/*
 * Holds one shared paged list of movies and the dialog that shows it. It also tracks which video
 * id is playing. show() builds or reuses a MovieListDialog for the current activity and gives it
 * loadPage as its paging callback. Each page fetched from the API is appended to the cached list
 * and forwarded to the dialog. playMovie and playNext pick entries from that cache and hand them
 * to RoomManager.
 */
package app.auth;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.chat.common.bean.ListDataResult;
import com.chat.common.bean.MovieListBean;
import com.chat.voice.dialog.MovieListDialog;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;

public class VideoPlaylist {

    /**
     * Holder idiom: the instance is created on first getInstance call, and class initialization
     * makes that creation happen once.
     */
    private static final class SingletonHolder {
        static final VideoPlaylist INSTANCE = new VideoPlaylist();
    }

    public static VideoPlaylist getInstance() {
        return VideoPlaylist.SingletonHolder.INSTANCE;
    }

    private String currentVid;
    private List<MovieListBean> movies;
    private MovieListDialog playerDialog;
    private int page;
    private boolean hasMore = true;

    /**
     * Sets an empty string rather than null, so getCurrentVid returns null only before any video
     * has been set.
     */
    public void clearVid() {
        currentVid = "";
    }

    public String getCurrentVid() {
        return currentVid;
    }

    public boolean isMoviesEmpty() {
        return movies == null || movies.isEmpty();

    }

    private VideoPlaylist() {

    }

    public void playMovie(MovieListBean movieListBean) {
        if (movieListBean != null) {
            setCurrentVid(movieListBean.vid);
            RoomManager.getInstance().playVideo(movieListBean);
        }
    }

    /**
     * Plays the entry after the one matching vid. For example, with the list [a, b, c], the call
     * playNext("b") plays c. With playNext("c"), or an id not in the list, nothing plays.
     */
    public void playNext(String vid) {
        if (movies != null) {
            int size = movies.size();
            for (int i = 0; i < size; i++) {
                if (TextUtils.equals(movies.get(i).vid, vid)) {
                    if (i < size - 1) {
                        playMovie(movies.get(i + 1));
                        break;
                    }
                }
            }
        }
    }

    public void setCurrentVid(String currentVid) {
        this.currentVid = currentVid;
    }

    /**
     * Refresh resets to page 1. Load-more stops once the server reported no more pages, otherwise
     * it advances the page; playerDialog must already exist, which show() guarantees before the
     * first call.
     */
    private void loadPage(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        } else {
            if (!hasMore) {
                return;
            }
            page++;
        }

        ApiClient.getApiService().getAppPageMovies("veroomPlayList", "1", 1, page)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<MovieListBean>>>() {

                    @Override
                    public void onNext(BaseModel<ListDataResult<MovieListBean>> data) {
                        if (data != null && data.data != null) {
                            hasMore = data.data.hasMore();
                            if (movies == null) {
                                movies = new ArrayList<>();
                            }
                            if (data.data.pageData != null) {
                                // On refresh the cache is replaced only when the response carries
                                // page data, so an empty refresh keeps the old list while the
                                // dialog still gets the update.
                                if (isRefresh) {
                                    movies.clear();
                                }
                                movies.addAll(data.data.pageData);
                            }
                            playerDialog.updateList(isRefresh, hasMore, data.data.pageData);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoes the increment so a retry asks for the same page. For example, a
                        // failed load of page 4 leaves page at 3 and the next load-more requests 4
                        // again.
                        if (!isRefresh) {
                            page--;
                        }
                        super.onError(e);
                    }
                });
    }

    public void show() {
        AppCompatActivity appCompatActivity = ActivityManager.getInstance().currentActivity();
        // The dialog is tied to the activity that created it, so a different current activity gets
        // a new dialog. That new dialog either fetches page 1 or shows the cached list with the
        // stored hasMore flag.
        if (playerDialog != null && appCompatActivity == playerDialog.activity) {
            playerDialog.show();
        } else {
            playerDialog = new MovieListDialog(appCompatActivity);
            playerDialog.setCallback(this::loadPage);
            if (movies == null || movies.isEmpty()) {
                loadPage(true);
            } else {
                playerDialog.showHotList(hasMore, movies);
            }
        }

    }

}
