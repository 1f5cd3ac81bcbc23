/*
 * Shows a grid of products for the current user, either fetched from api/Product/Products or taken
 * from a cache, and lists them all or filters them by a category id from the hosting activity's
 * intent. initView reads the user's SEQ and the intent extras, and initData schedules the load.
 * The reply reaches onExecuteSSuccess, which parses it into root and hands productList to
 * showData. The string type picks the path: "0" and "2" show the whole list and index clicks into
 * productList. Any other type goes through getIdList, which filters only for "1", "4" and "5", and
 * indexes clicks into fourList. setEdittText runs a keyword search and switches type to "0", and
 * pull-to-refresh reruns initData.
 */
package com.prinevel.order.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.prinevel.order.R;
import com.prinevel.order.adapters.ClassifyProductAdapter;
import com.prinevel.order.adapters.ClassifyProductListAdapter;
import com.prinevel.order.base.fragment.BaseFragment;
import com.prinevel.order.cache.CacheManager;
import com.prinevel.order.entity.ClassifyPack.ProductList;
import com.prinevel.order.entity.ClassifyPack.Root;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.ui.activity.GoodsDetailsActivity;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.widget.VpSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class WholeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener
{

    /**
     * Search keyword sent as kw. initView replaces it with the intent extra and setEdittText with
     * the typed text, so a later refresh repeats the last search.
     */
    String keyWord = "";
    /**
     * Both ids come from the intent extras. Type "4" compares threeId with each product's
     * getGenreId, and types "1" and "5" compare fourId with getThreeId, both as strings.
     */
    String threeId;
    String fourId;

    /**
     * The logged-in user's SEQ; it goes into every request and into the cache key "root" + seq.
     */
    String seq;
    String gx;

    /**
     * Products from the last parsed or cached Root. Types "0" and "2" show them directly; other
     * types use them as the source for fourList.
     */
    private List<ProductList> productList = new ArrayList<>();

    /**
     * Subset of productList rebuilt by getIdList; outside types "0" and "2", click positions index
     * this list because the adapter was built from it.
     */
    private List<com.prinevel.order.entity.ClassifyProductList> fourList = new ArrayList<>();

    private ClassifyProductAdapter adapter;

    @BindView(R.id.gridView)
    GridView gridView;

    /**
     * Private and not assigned in this class, so it stays 0 and setEdittText takes the branch that
     * refuses empty text.
     */
    private int seaType;

    @BindView(R.id.swipe_refreshLayout)
    VpSwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.iv_no_data)
    ImageView ivNoData;

    private String all;

    /**
     * Non-null only after a successful fetch. From then on, initData reads the cache instead of
     * fetching for types other than "0" and "2".
     */
    private Root root;

    private String type;

    /**
     * Bound to the looper of the thread that creates the fragment, so the delayed runnables in
     * initData and setEdittText run there and can touch the views.
     */
    private Handler mHandler = new Handler();

    @BindView(R.id.btn_top)
    FloatingActionButton btnTop;

    @Override
    protected void initView(View view)
    {
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.red, R.color.orange, R.color.green, R.color.blue);
        // The spinner starts at once and is turned off when a reply, a failure or the cache read
        // in initData finishes.
        swipeRefreshLayout.setRefreshing(true);


        try
        {
            Login login = SharedPreferencesHelper.load(getActivity(), Login.class);
            seq = login.getSEQ();

            // Extras come from the hosting activity's intent rather than fragment arguments.
            // getString returns null for an absent key, and a null bundle throws into the catch
            // below, leaving the remaining fields unset.
            Bundle bundle = getActivity().getIntent().getExtras();
            threeId = bundle.getString("threeId");
            fourId = bundle.getString("fourId");
            gx = bundle.getString("gx");
            keyWord = bundle.getString("keyWord");

            type = bundle.getString("type");

            LogUtils.e("", "-------------------threeId-------------------" + threeId);
            LogUtils.e("", "------------------fourId--------------------" + fourId);
            LogUtils.e("", "--------------------type------------------" + type);

        } catch (Exception e)
        {
            e.printStackTrace();

        }
    }

    @Override
    protected void initData()
    {
        // The load runs 200 ms later on mHandler, so initData returns before any request is sent;
        // onRefresh goes through the same delay.
        mHandler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                // Types "0" and "2" fetch with the current keyword on every call; other types
                // fetch unfiltered once and then use the cache.
                if ("2".equals(type) || "0".equals(type))
                {
                    getUrlData(keyWord);
                } else
                {
                    if (root == null)
                    {
                        getUrlData("");
                    } else
                    {
                        // Replaces root with the cached copy; if the read returns null, root
                        // becomes null and the next refresh fetches again. The grid is not rebuilt
                        // here, so it keeps the adapter from the last showData.
                        root = (Root) CacheManager.readObject(getActivity(), "root" + seq);  //读取缓存
                        if (root != null)
                        {
                            productList = root.getProductList();
                        }
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }
            }
        }, 200);
        // Runs on each refresh too; each setter below replaces the previous listener, so listeners
        // don't pile up.
        setListener();
    }


    @Override
    protected int getLayoutId()
    {
        return R.layout.whole_fragmnet;
    }

    /**
     * Builds fourList from productList and shows it in the grid. Ids are turned into strings with
     * "" + value: for type "4" with threeId "12", a product whose genre id is 12 gives "12" and is
     * kept. For any type other than "1", "4" and "5", fourList is not rebuilt and the grid shows
     * what it held before.
     */
    private void getIdList()
    {
        try
        {
            if ("1".equals(type) || "5".equals(type))
            {

                // A fresh list, so products matched from an earlier response don't stay in the
                // result.
                fourList = new ArrayList<>();
                for (int i = 0; i < productList.size(); i++)
                {
                    if (fourId.equals("" + productList.get(i).getThreeId()))
                    {

                        com.prinevel.order.entity.ClassifyProductList classify = new com.prinevel.order.entity.ClassifyProductList();

                        classify.setCode(productList.get(i).getCode());
                        classify.setImgName(productList.get(i).getImgName());
                        classify.setName(productList.get(i).getName());
                        classify.setImgUrl(productList.get(i).getImgUrl());
                        classify.setSaleprice(productList.get(i).getSaleprice());
                        fourList.add(classify);
                    }

                }
            }
            if ("4".equals(type))
            {
                fourList = new ArrayList<>();
                for (int i = 0; i < productList.size(); i++)
                {
                    if (threeId.equals("" + productList.get(i).getGenreId()))
                    {

                        com.prinevel.order.entity.ClassifyProductList classify = new com.prinevel.order.entity.ClassifyProductList();

                        classify.setCode(productList.get(i).getCode());
                        classify.setImgName(productList.get(i).getImgName());
                        classify.setName(productList.get(i).getName());
                        classify.setImgUrl(productList.get(i).getImgUrl());
                        classify.setSaleprice(productList.get(i).getSaleprice());
                        fourList.add(classify);
                    }

                }
            }

            // The grid is shown first and swapped for the empty image below when nothing matched.
            ivNoData.setVisibility(View.GONE);
            gridView.setVisibility(View.VISIBLE);
            ClassifyProductListAdapter adapter = new ClassifyProductListAdapter(getActivity(), fourList);
            gridView.setAdapter(adapter);

            if (fourList.size() == 0)
            {
                ivNoData.setVisibility(View.VISIBLE);
                gridView.setVisibility(View.GONE);
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }

    }


    private void getUrlData(String kw)
    {
        // tId is always 0. The keyword is URI-encoded so spaces, & and non-ASCII text stay inside
        // the kw parameter. The request id 0 is not read by onExecuteSSuccess.
        String url = String.format("api/Product/Products?strSeq=%s&tId=%s&kw=%s", seq, 0, android.net.Uri.encode(kw));//kw是搜索关键字
        doGetPostRequest(0, url, null);
    }

    private void setListener()
    {

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                try
                {
                    Intent intent = new Intent(getActivity(), GoodsDetailsActivity.class);
                    String code = "";
                    // Same type test as showData, so the position indexes the list that backs the
                    // current adapter.
                    if ("2".equals(type) || "0".equals(type))
                    {
                        code = productList.get(position).getCode();
                    } else
                    {
                        code = fourList.get(position).getCode();
                    }

                    intent.putExtra("code", code);
                    LogUtils.e("", "---------code---------" + code);
                    startActivity(intent);
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });

        btnTop.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                gridView.smoothScrollToPosition(0);
            }
        });

        gridView.setOnScrollListener(new AbsListView.OnScrollListener()
        {//GridView滑动时，根据移动状态改变“回到顶部”显示
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState)
            {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
            {
                try
                {
                    // The back-to-top button shows only while the first visible position is 6 or
                    // more.
                    if (firstVisibleItem < 6)
                    {
                        btnTop.hide();
                    } else
                    {
                        btnTop.show();
                    }
                    // Pull-to-refresh is enabled only when the grid is scrolled fully to the top
                    // or has no children, so a downward swipe mid-list scrolls the grid instead of
                    // refreshing.
                    boolean enable = false;
                    if (gridView != null && gridView.getChildCount() > 0)
                    {
                        // check if the first item of the list is visible
                        boolean firstItemVisible = gridView.getFirstVisiblePosition() == 0;
                        // check if the top of the first item is visible
                        boolean topOfFirstItemVisible = gridView.getChildAt(0).getTop() == 0;
                        // enabling or disabling the refresh layout
                        enable = firstItemVisible && topOfFirstItemVisible;
                    } else if (gridView != null && gridView.getChildCount() == 0)
                    {
                        enable = true;
                    }
                    swipeRefreshLayout.setEnabled(enable);
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    protected void onExecuteSSuccess(int requestId, String result) throws Exception
    {
        try
        {
            Gson gson = new Gson();
            // A reply that doesn't parse, or parses to null, throws into the catch and is handled
            // like a failed request, showing the empty image.
            root = gson.fromJson(result, Root.class);
            productList = root.getProductList();
            showData();
            swipeRefreshLayout.setRefreshing(false);
        } catch (Exception e)
        {
            e.printStackTrace();
            onExecuteFail(requestId, result);
        }
    }

    @Override
    protected void onExecuteFail(int requestId, String result)
    {
        try
        {
            swipeRefreshLayout.setRefreshing(false);
            ivNoData.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    protected void onOkhttpFail()
    {
        try
        {
            swipeRefreshLayout.setRefreshing(false);
            ivNoData.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void showData()
    {
        try
        {
            if ("2".equals(type) || "0".equals(type))
            {
                ivNoData.setVisibility(View.GONE);
                gridView.setVisibility(View.VISIBLE);
                adapter = new ClassifyProductAdapter(getActivity(), productList, 0x002);
                gridView.setAdapter(adapter);
                // The adapter is set even for an empty list and then hidden behind the no-data
                // image.
                if (productList.size() == 0)
                {
                    ivNoData.setVisibility(View.VISIBLE);
                    gridView.setVisibility(View.GONE);
                }
            } else
            {
                getIdList();
            }


        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh()
    {
        try
        {
            // Reruns the whole initData path, including the 200 ms delay and the listener setup.
            initData();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Runs a keyword search from outside the fragment after a 1 s delay. It sets type to "0" for
     * good, so results show unfiltered and later refreshes repeat the search with keyWord. Empty
     * text is sent only when seaType is 1; otherwise a toast refuses it and the spinner stops.
     */
    public void setEdittText(final String text)
    {
        try
        {
            swipeRefreshLayout.setRefreshing(true);
            mHandler.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    if (seaType == 1)
                    {
                        type = "0";
                        // The assignment stores the text in keyWord before the request, so
                        // refreshes reuse it.
                        getUrlData(keyWord = text);
                    } else
                    {
                        if ("".equals(text))
                        {
                            ToastUtils.makeText(context, "内容不能为空!!!");
                            swipeRefreshLayout.setRefreshing(false);
                        } else
                        {
                            type = "0";
                            getUrlData(keyWord = text);
                        }
                    }
                }
            }, 1000);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
