/*
 * Search screen that shows the user's earlier search keywords as tags and sends a chosen keyword
 * to ProductListActivity as a type "4" query. onCreate binds the views and reads classify and
 * twoId from the intent. It then loads this user's history from CacheManager under "cacheKeyword"
 * plus the login SEQ into keyWordList, and initData puts a tag adapter over that list and wires
 * the listeners. The search text, the search icon and the keyboard action all go through
 * gotoSearch, which adds a new keyword to the history, saves the whole list, opens the product
 * list and closes this screen. The delete icon removes the cache file under the same name and
 * empties the list.
 */
package com.prinevel.order.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinevel.order.R;
import com.prinevel.order.base.activity.BaseActivity;
import com.prinevel.order.cache.CacheManager;
import com.prinevel.order.entity.CacheKeyword;
import com.prinevel.order.entity.KeyWord;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Brief 首页搜索
 */
public class SearchMainBuActivity extends BaseActivity {

    private TagFlowLayout lv_letaly_search;
    private ImageView iv_back;
    private ImageView mainSearchDelete;
    private TextView tv_search;
    private ImageView iv_cancel;
    private EditText et_keyWord;
    private ImageView iv_search;
    /**
     * Taken from the intent extra "classify" (default 0); only the value 1 makes gotoSearch
     * forward twoId, any other value sends "0".
     */
    private int classify;
    private int twoId;
    /**
     * Login SEQ of the current user, used as the suffix of the cache name so each user keeps a
     * separate history; the delete icon builds the same name to remove the file.
     */
    private String seq;
    private CacheKeyword cacheKeyword;
    /**
     * Shared by the tag adapter, the tag click handler and gotoSearch, so positions in this list
     * are the tag positions; onCreate swaps in the cached list before initData hands this
     * reference to the adapter.
     */
    private List<KeyWord> keyWordList=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.main_search_layout_bu;
    }

    /**
     * An input that is empty after the caller's trim only shows a toast, and nothing is saved or
     * opened. Otherwise a keyword not yet in the history is appended and the whole list is saved.
     * For example, history ["a","b"] plus "c" saves ["a","b","c"], while searching "a" leaves the
     * history unchanged and still opens the list.
     */
    private void gotoSearch(String keystr){
        try {
            if ("".equals(keystr)){
                ToastUtils.makeText(SearchMainBuActivity.this,"内容不能为空!!!");
            }else{  //存入缓存
                // Duplicates are checked on the keyword strings, since KeyWord objects are
                // compared here only through getKeyWord.
                List<String>keyWorkStrList=new ArrayList<>();
                for (int j = 0; j < keyWordList.size(); j++) {
                    String keyword= keyWordList.get(j).getKeyWord();
                    keyWorkStrList.add(keyword);
                }
                if (!keyWorkStrList.contains(keystr)){
                    KeyWord keyWord=new KeyWord();
                    keyWord.setKeyWord(keystr);
                    keyWordList.add(keyWord);
                    // A new wrapper holds the same keyWordList, so each save writes the full
                    // history, not just the added keyword.
                    cacheKeyword = new CacheKeyword();
                    cacheKeyword.setKeyWords(keyWordList);
                    CacheManager.saveObject(SearchMainBuActivity.this,cacheKeyword,"cacheKeyword"+seq);
                }
                Intent intent = new Intent(this, ProductListActivity.class);
                Bundle b = new Bundle();
                // With classify 1 and twoId 12, the list gets "12"; in every other case it gets
                // "0".
                if(classify == 1){
                    b.putString("twoId",twoId +"");
                }else{
                    b.putString("twoId","0");
                }
                b.putString("threeId", "0");//三级及以上ID
                b.putString("type", "4");
                b.putString("keyWord", keystr);//搜索关键词
                intent.putExtras(b);//跳转到列表带查询条件
                startActivity(intent);
                // Closing the search screen after starting the list means leaving the list does
                // not come back here.
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置按钮单击事件
     */
    private void setListener() {
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String keystr = et_keyWord.getText().toString().trim();
                    gotoSearch(keystr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Clears the input; the watcher below then hides this icon because the text is empty.
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_keyWord.setText("");
            }
        });

        //有输入内容时显示清除按钮
        et_keyWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    if(editable.length() > 0){
                        iv_cancel.setVisibility(View.VISIBLE);
                    }else{
                        iv_cancel.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The soft keyboard is hidden on every editor action. Only search, done or an Enter
        // key-down start a search, so the key-up of the same Enter press does not search a second
        // time. Returning true consumes those actions.
        et_keyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                InputMethodManager inputMethodManager = (InputMethodManager)
                        v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && KeyEvent.ACTION_DOWN == event.getAction())) {
                    String keystr = et_keyWord.getText().toString().trim();
                    gotoSearch(keystr);
                    return true;
                } else {
                    return false;
                }
            }
        });

        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String keystr = et_keyWord.getText().toString().trim();
                    gotoSearch(keystr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Searches a history tag directly, without touching the input or the saved history. It
        // always sends twoId "0", whatever classify holds, and returns true so the tap counts as
        // handled.
        lv_letaly_search.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                try {
                    //通过点击历史搜索词进行搜索
                    String keyWord = keyWordList.get(position).getKeyWord();
                    Intent intent = new Intent(SearchMainBuActivity.this, ProductListActivity.class);
                    Bundle b = new Bundle();
                    b.putString("threeId", "0");//三级及以上ID
                    b.putString("type", "4");
                    b.putString("twoId","0");
                    b.putString("keyWord", keyWord);//搜索关键词
                    intent.putExtras(b);//跳转到列表带查询条件
                    startActivity(intent);
                    finish();

                } catch (Exception e) {
                    e.printStackTrace();

                }
                return true;
            }
        });

        // The history file is removed from the app's files directory under the same name used for
        // saving. The in-memory list is cleared and both the tag area and this icon are hidden.
        mainSearchDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String SDCardRoot = "/data/data/" + getPackageName() + "/files/";
                    String fileName="cacheKeyword"+seq;
                    delete(SDCardRoot,fileName);
                    keyWordList.clear();
                    lv_letaly_search.setVisibility(View.GONE);
                    mainSearchDelete.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Returns true when a regular file exists at SDPATH + "/" + fileName and deletion was
     * requested; it returns false when the path is missing or is a directory.
     */
    public boolean delete(String SDPATH, String fileName) {
        File file = new File(SDPATH + "/" + fileName);
        if(file.exists() && !file.isDirectory()){
            file.delete();
            return true;
        }
        return false;
    }

    @Override
    public void initView() {
        lv_letaly_search = (TagFlowLayout)findViewById(R.id.lv_lately_search);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        mainSearchDelete = (ImageView) findViewById(R.id.mainSearchDelete);
        // The view that starts a search is the one with id tv_cancel.
        tv_search = (TextView) findViewById(R.id.tv_cancel);
        iv_cancel = (ImageView) findViewById(R.id.iv_cancel);
        et_keyWord = (EditText) findViewById(R.id.et_keyWord);
        iv_search = (ImageView) findViewById(R.id.iv_search);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound first, because the try block below sets the delete icon's
        // visibility.
        initView();
        // If loading the login or the cache throws, the exception is only printed and keyWordList
        // stays empty, so initData still runs with no tags.
        try {
            //获取上个页面传递过来的数据
            Intent intent = getIntent();
            classify = intent.getIntExtra("classify", 0);
            twoId = intent.getIntExtra("twoId", 0);
            seq= SharedPreferencesHelper.load(SearchMainBuActivity.this, Login.class).getSEQ();
            if(CacheManager.isExistDataCache(SearchMainBuActivity.this,"cacheKeyword"+seq)){
                //获取数据
                cacheKeyword = (CacheKeyword) CacheManager.readObject(SearchMainBuActivity.this,"cacheKeyword"+seq);
            }
            if(cacheKeyword != null){
                // Replaces the field with the cached list before initData, because the adapter
                // keeps whichever list reference it is given.
                keyWordList= cacheKeyword.getKeyWords();
            }
            // The delete icon is shown only when there is at least one saved keyword.
            if(keyWordList.size() > 0){
                mainSearchDelete.setVisibility(View.VISIBLE);
            }else{
                mainSearchDelete.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        initData();
    }

    /**
     * Each tag is a letaly_search_item TextView showing one keyword, inflated without attaching
     * because the flow layout adds it itself; listeners are wired last, after the adapter exists.
     */
    @Override
    public void initData() {

        final LayoutInflater inflater = LayoutInflater.from(this);
        lv_letaly_search.setAdapter(new TagAdapter<KeyWord>(keyWordList) {
            @Override
            public View getView(FlowLayout parent, int position, KeyWord keyWord) {
                TextView tv = (TextView) inflater.inflate(R.layout.letaly_search_item,
                        lv_letaly_search, false);
                tv.setText(keyWord.getKeyWord());
                return tv;
            }
        });

        setListener();
    }
}
