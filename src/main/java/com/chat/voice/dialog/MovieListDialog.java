/*
 * Bottom sheet that lists room movies in two tabs sharing one adapter and one refresh layout.
 * While playTab is true it shows hotList, which the host supplies through showHotList and
 * updateList and is asked through the callback to reload or page. Otherwise it shows playList,
 * fetched here page by page from the API and kept between tab switches. Tapping a row dismisses
 * the sheet and plays that movie. The action icon on a non-playing row opens a menu to delete it
 * (playTab) or add it by vid (other tab), and a typed link can be added too.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.ListDataResult;
import com.chat.common.bean.MovieListBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.common.helper.SvgaPlayerManager;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogMovieListBinding;
import com.chat.voice.databinding.ItemMovieBinding;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import app.api.ApiClient;
import app.callback.SimpleTextWatcher;
import app.util.AppUtils;
import app.util.GradientDrawables;
import app.auth.VideoPlaylist;

public class MovieListDialog extends BaseVbDialog<DialogMovieListBinding, Boolean> {
    /**
     * hotList is the list shown while playTab is true and is supplied by the host; playList holds
     * the pages fetched by loadPlayList for the other tab.
     */
    private List<MovieListBean> hotList, playList;
    private MovieAdapter adapter;
    /**
     * hotHasMore holds the host's paging flag for hotList, and hasMore holds the flag for the
     * fetched pages. hasMore starts true so the first load-more is allowed.
     */
    private boolean playTab, hotHasMore, hasMore = true;
    /**
     * 1-based number of the last playList page requested.
     */
    private int pageIndex;

    public MovieListDialog(Activity activity) {
        super(activity);
        initBottomStyle();
    }

    private void addMovie(String filePath, String vid) {
        // Callers here fill exactly one argument: the typed link from onUploadMovie, or a movie's
        // vid from onAddClick.
        ApiClient.getApiService().addVeroomVideo(filePath, vid)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<MovieListBean>>() {
                    @Override
                    public void onNext(BaseModel<MovieListBean> bean) {
                        if (bean != null && bean.data != null) {
                            // On playTab it clears the link field and calls back with true, the
                            // same signal onRefresh sends, so the host reloads. On the other tab
                            // the new entry is prepended to hotList.
                            if(playTab) {
                                binding.etMoveLink.setText("");
                                if(callback != null)callback.onCallBack(true);
                            }else {
                                hotList.add(0, bean.data);
                            }
                        }
                    }
                });
    }

    private void switchTab(boolean playTab) {
        // The tab is stored first because callbacks and async responses read playTab to decide
        // where data goes.
        this.playTab = playTab;
        if (playTab) {
            binding.viewLineHot.setVisibility(View.GONE);
            binding.viewLinePlay.setVisibility(View.VISIBLE);
            binding.tvPlayList.setTextColor(Color.parseColor("#333333"));
            binding.tvHotList.setTextColor(Color.parseColor("#999999"));
            binding.tvPlayList.setTypeface(Typeface.DEFAULT_BOLD);
            binding.tvHotList.setTypeface(Typeface.DEFAULT);
            // If the host has not supplied hotList yet, the adapter keeps whatever it showed
            // before.
            if (hotList != null) {
                adapter.setNewData(hotList);
                // The load-more footer is reset from the stored flag because both tabs share one
                // refresh layout.
                if (hotHasMore) {
                    binding.refreshLayout.finishLoadMore();
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        } else {
            binding.viewLineHot.setVisibility(View.VISIBLE);
            binding.viewLinePlay.setVisibility(View.GONE);
            binding.tvPlayList.setTextColor(Color.parseColor("#999999"));
            binding.tvHotList.setTextColor(Color.parseColor("#333333"));
            binding.tvPlayList.setTypeface(Typeface.DEFAULT);
            binding.tvHotList.setTypeface(Typeface.DEFAULT_BOLD);
            // A missing or empty playList triggers a first-page fetch; otherwise the cached pages
            // are restored without a request.
            if (playList == null || playList.isEmpty())
                loadPlayList(true);
            else {
                adapter.setNewData(playList);
                if (hasMore) {
                    binding.refreshLayout.finishLoadMore();
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }
    }

    private void deleteMovie(String pid) {
        ApiClient.getApiService().deleteVeroomVideo(pid)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> result) {
                        // Searches only hotList, removes the first entry whose pid matches and
                        // reports that index to the adapter. The index matches adapter rows while
                        // hotList is the list on display.
                        if (hotList != null) {
                            int size = hotList.size();
                            for (int i = 0; i < size; i++) {
                                if (TextUtils.equals(pid, hotList.get(i).pid)) {
                                    hotList.remove(i);
                                    adapter.notifyItemRemoved(i);
                                    break;
                                }
                            }
                        }
                    }
                });
    }

    private void onPlayTabClick(View view) {
        switchTab(true);
    }

    private void onHotTabClick(View view) {
        switchTab(false);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh: on playTab the host is asked with true to reload hotList, and on the
        // other tab page 1 is fetched again.
        if (playTab) {
            if (callback != null)
                callback.onCallBack(true);
        } else {
            loadPlayList(true);
        }
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more mirrors onRefresh, with false asking the host for the next hotList page.
        if (playTab) {
            if (callback != null)
                callback.onCallBack(false);
        } else {
            loadPlayList(false);
        }
    }

    private void onDeleteClick(MovieListBean bean, View view) {
        deleteMovie(bean.pid);
    }

    private void onAddClick(MovieListBean bean, View view) {
        addMovie("", bean.vid);
    }

    private void onMovieClick(MovieListBean bean) {
        // isPlaying is either the flag convert set from the current vid or the flag onItemClick
        // has just set, so a row tap always lands in this branch.
        if(bean.isPlaying) {
            dismissDialog();
            VideoPlaylist.getInstance().playMovie(bean);
        }else {
            // Reached from the action icon on a non-playing row: playTab offers delete by pid, and
            // the other tab offers adding by vid.
            if (playTab) {
                new MoreActionDialog(activity).showDelete(view -> onDeleteClick(bean, view));
            } else {
                new MoreActionDialog(activity).showTitleAction(activity.getString(com.chat.common.R.string.HU_APP_KEY_1319), view -> onAddClick(bean, view));
            }
        }
    }

    private void onShowAddVideo(View view) {
        // Swaps the add-video label for the link field and the upload button, which start hidden
        // in initViews.
        binding.tvAddVideo.setVisibility(View.GONE);
        binding.etMoveLink.setVisibility(View.VISIBLE);
        binding.ivUploadMovie.setVisibility(View.VISIBLE);
    }

    private void onUploadMovie(View view) {
        // The upload button is enabled only while the link field is non-empty, through the text
        // watcher in initViews.
        addMovie(binding.etMoveLink.getText().toString(), "");
    }

    private void loadPlayList(boolean refresh) {
        // Refresh restarts at page 1. Load-more stops if the last response reported no more pages,
        // and otherwise asks for the next one, for example page 2 after the first load.
        if (refresh) {
            pageIndex = 1;
        } else {
            if (!hasMore) return;
            pageIndex++;
        }

        ApiClient.getApiService().getAppPageMovies("veroomPlayList", "1", 2, pageIndex)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<MovieListBean>>>() {
                    @Override
                    public void onNext(BaseModel<ListDataResult<MovieListBean>> model) {
                        if (model != null && model.data != null) {
                            // If playTab is set when the response arrives, the data and hasMore
                            // are only stored for later, without touching the adapter or the
                            // refresh layout.
                            if (playTab) {
                                if (refresh) playList = model.data.pageData;
                                else if (playList != null && model.data.pageData != null) playList.addAll(model.data.pageData);
                                hasMore = model.data.hasMore();
                                return;
                            }
                            if (refresh) {
                                binding.refreshLayout.finishRefresh();
                                adapter.setNewData(model.data.pageData);
                            } else {
                                adapter.addData(model.data.pageData);
                            }

                            hasMore = model.data.hasMore();
                            if (hasMore) binding.refreshLayout.finishLoadMore();
                            else binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            // Keeps playList pointing at the adapter's data, so switchTab can
                            // restore exactly what was shown, appended pages included.
                            playList = adapter.getData();
                        }
                    }
                });
    }

    public void updateList(boolean refresh, boolean hasMore, List<MovieListBean> dataList) {
        // Host-driven paging for hotList. A refresh replaces the list and redraws through
        // switchTab(true), which also sets the footer from hotHasMore. A later page is appended
        // through the adapter, and hotList is then read back from it.
        this.hotHasMore = hasMore;
        if(refresh) {
            this.hotList = dataList;
            binding.refreshLayout.finishRefresh();
            switchTab(true);
        }else {
            adapter.addData(dataList);
            if(hasMore) binding.refreshLayout.finishLoadMore();
            else binding.refreshLayout.finishLoadMoreWithNoMoreData();
            hotList = adapter.getData();
        }

        // show() is called only when the sheet is not yet visible, so this method also works as an
        // in-place update.
        if(!this.isShowing()) show();
    }

    @Override
    protected void initViews() {
        //背景
        int radius = AppUtils.dipToPixel(15);
        // -1 is opaque white, and only the first two corners are rounded, at 15dp.
        binding.clBg.setBackground(GradientDrawables.solidRadii(-1, new float[]{radius, radius, radius, radius, 0f, 0f, 0f, 0f}));
        binding.viewLinePlay.setBackground(GradientDrawables.hexSolid("#5C42F7", 50f));
        binding.viewLineHot.setBackground(GradientDrawables.hexSolid("#5C42F7", 50f));
        binding.etMoveLink.setBackground(GradientDrawables.hexSolid("#F7F7F7", 50f));
        //点击事件
        binding.tvPlayList.setOnClickListener(this::onPlayTabClick);
        binding.tvHotList.setOnClickListener(this::onHotTabClick);
        LanguageChangeHelper.getHelper().setTextDirection(binding.etMoveLink);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // The upload button is disabled and half transparent while the link is empty, and enabled
        // and fully opaque otherwise.
        binding.etMoveLink.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if(TextUtils.isEmpty(s.toString())) {
                    binding.ivUploadMovie.setEnabled(false);
                    binding.ivUploadMovie.setAlpha(0.5f);
                }else {
                    binding.ivUploadMovie.setAlpha(1f);
                    binding.ivUploadMovie.setEnabled(true);
                }
            }
        });

        adapter = new MovieAdapter(activity);
        adapter.setListener(this::onMovieClick);
        // The add-link controls start collapsed: the label is visible, and the field and button
        // are INVISIBLE but keep their space.
        binding.tvAddVideo.setVisibility(View.VISIBLE);
        binding.etMoveLink.setVisibility(View.INVISIBLE);
        binding.ivUploadMovie.setVisibility(View.INVISIBLE);
        binding.movieRv.setAdapter(adapter);
        binding.tvAddVideo.setOnClickListener(this::onShowAddVideo);
        binding.ivUploadMovie.setOnClickListener(this::onUploadMovie);

        // Starts on the playTab side, which shows hotList if the host has already supplied one.
        switchTab(true);
    }

    public void showHotList(boolean hasMore, List<MovieListBean> dataList) {
        // Works like updateList with refresh set, except that show() is always called.
        this.hotHasMore = hasMore;
        this.hotList = dataList;
        binding.refreshLayout.finishRefresh();
        switchTab(true);
        show();
    }

    /**
     * Both the action icon and a row tap hand the bean to the single listener, which is
     * onMovieClick.
     */
    private static class MovieAdapter extends BaseVbAdapter<ItemMovieBinding, MovieListBean> {
        public MovieAdapter(Context context) {
            super(context, R.layout.item_movie);
        }

        private void onActionClick(MovieListBean bean, View view) {
            // Passes the bean unchanged, so onMovieClick opens the more-actions menu unless this
            // row is the one currently playing.
            if (simpleListener != null) simpleListener.onCallBack(bean);
        }

        private void onItemClick(MovieListBean bean, View view) {
            // Only a row that is not already playing reacts. It is marked playing first, so
            // onMovieClick takes its dismiss-and-play branch.
            if (!bean.isPlaying) {
                bean.isPlaying = true;
                if (simpleListener != null) simpleListener.onCallBack(bean);
            }
        }

        @Override
        protected void convert(ItemMovieBinding binding, MovieListBean bean, int position) {
            binding.tvMovieDuration.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#b3000000"), AppUtils.dipToPixel(4)));
            ILFactory.getLoader().loadCorner(bean.cover, binding.ivMovieCover, AppUtils.dipToPixel(8));
            binding.tvMovieDuration.setText(AppUtils.formatHourMinSec(bean.duration));
            binding.tvMovieTitle.setText(bean.title);
            if(TextUtils.isEmpty(bean.active)) {
                binding.tvMovieHot.setVisibility(View.GONE);
            }else {
                binding.tvMovieHot.setVisibility(View.VISIBLE);
                binding.tvMovieHot.setText(bean.active);
            }
            //是否是当前播放
            bean.isPlaying = TextUtils.equals(bean.vid, VideoPlaylist.getInstance().getCurrentVid());

            binding.ivMovieAction.setOnClickListener(view -> onActionClick(bean, view));
            setTextDirection(binding.tvMovieTitle);
            binding.getRoot().setOnClickListener(view -> onItemClick(bean, view));

            // The playing marker gets an orange pill background; its SVGA animation is started and
            // stopped by the attach and recycle hooks below.
            if (bean.isPlaying) {
                binding.ivMoveAnim.setVisibility(View.VISIBLE);
                binding.ivMoveAnim.setBackground(GradientDrawables.hexSolid("#FF7701", 50f));
            } else {
                binding.ivMoveAnim.setVisibility(View.GONE);
            }
        }

        @Override
        public void onViewAttachedToWindow(BaseViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            SVGAImageView ivAnim = holder.getView(R.id.ivMoveAnim);
            // Starts the hot animation whenever a row is attached to the window, even when the
            // marker view is GONE; the recycle hook stops it.
            if(ivAnim != null) SvgaPlayerManager.getInstance().play(SvgBean.build("room_anim_hot_white.svga"), ivAnim);
        }

        @Override
        public void onViewRecycled(@NonNull BaseViewHolder holder) {
            super.onViewRecycled(holder);
            SVGAImageView ivAnim = holder.getView(R.id.ivMoveAnim);
            // stopAnimation(true) stops the animation and clears it, so a reused holder does not
            // keep running it.
            if (ivAnim != null) ivAnim.stopAnimation(true);
        }
    }
}
