/*
 * Search entry screen that keeps a per-user keyword history and hands searches to
 * ProductListActivity. onCreate reads the intent extras and the login SEQ, loads the saved history
 * for that SEQ through CacheManager and may start a search at once. Only after that does it call
 * initData to bind the history list and listeners. gotoSearch is the shared path for the text
 * button, the search icon and the keyboard action: it records a new keyword, saves the whole
 * history and opens the product list with type 4. Clearing deletes the history file and empties
 * the list in memory.
 */
package com.prinevel.order.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinevel.order.R;
import com.prinevel.order.adapters.LatelyAdapter;
import com.prinevel.order.cache.CacheManager;
import com.prinevel.order.entity.CacheKeyword;
import com.prinevel.order.entity.KeyWord;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.widget.MyListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SearchMainActivity extends SlideBackActivity {
    private ImageView iv_back, iv_search, iv_cancel;
    private TextView tv_search;
    private EditText et_keyWord;
    private MyListView lv_letaly_search;
    private Button btn_clean;
    /**
     * Keyword from the intent, later overwritten by the trimmed text when the text search button
     * is tapped.
     */
    private String keyWord;
    private String seq;
    private CacheKeyword cacheKeyword;
    /**
     * Extras from the caller; twoId is forwarded to the product list only when classify is 1.
     */
    private int twoId, classify;
    /**
     * Starts empty so the size check in onCreate works when nothing is cached. It is replaced by
     * the cached list when one is read, and it is the list handed to LatelyAdapter.
     */
    private List<KeyWord> keyWordList = new ArrayList<KeyWord>();

    public void initView() {
        lv_letaly_search = (MyListView) findViewById(R.id.lv_lately_search);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        btn_clean = (Button) findViewById(R.id.btn_clean);
        // tv_search is bound to the tv_cancel view; a click on it runs the search below.
        tv_search = (TextView) findViewById(R.id.tv_cancel);
        iv_cancel = (ImageView) findViewById(R.id.iv_cancel);
        et_keyWord = (EditText) findViewById(R.id.et_keyWord);
        iv_search = (ImageView) findViewById(R.id.iv_search);
    }


    private void setListener() {
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    keyWord = et_keyWord.getText().toString().trim();
                    gotoSearch(keyWord);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_keyWord.setText("");
            }
        });

        et_keyWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    if (editable.length() > 0) {
                        iv_cancel.setVisibility(View.VISIBLE);
                    } else {
                        iv_cancel.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The keyboard is hidden for any editor action. A search runs on the IME search or done
        // action, or on the down event of an Enter key press, and only those cases return true to
        // consume the event.
        et_keyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService
                        (Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE ||
                        (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                                && KeyEvent.ACTION_DOWN == event.getAction())) {
                    String searchTxt = et_keyWord.getText().toString().trim();
                    gotoSearch(searchTxt);
                    return true;
                }
                return false;
            }
        });
        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    String searchTxt = et_keyWord.getText().toString().trim();
                    gotoSearch(searchTxt);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // A history tap searches that keyword directly. Unlike gotoSearch, it always sends twoId 0
        // and does not touch the saved history.
        lv_letaly_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    String searchTxt = keyWordList.get(i).getKeyWord();
                    Intent intent = new Intent(SearchMainActivity.this, ProductListActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("threeId", "0");
                    bundle.putString("type", "4");
                    bundle.putString("twoId", "0");
                    bundle.putString("keyWord", searchTxt);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        btn_clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The file name uses the same "cacheKeyword" plus seq key that CacheManager is
                    // given. After deletion the history in memory is emptied too, so the next
                    // search does not save it again, and the list and button are hidden.
                    String filePath = "/data/data/" + getPackageName() + "/files/";
                    String fileName = "cacheKeyword" + seq;
                    delete(filePath, fileName);
                    keyWordList.clear();
                    lv_letaly_search.setVisibility(View.GONE);
                    btn_clean.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * Builds the path by joining with a slash. Returns true when a regular file exists there, and
     * false for a missing path or a directory.
     */
    public boolean delete(String SDPATH, String fileName) {

        File file = new File(SDPATH + "/" + fileName);
        if (file.exists() && !file.isDirectory()) {
            file.delete();
            return true;
        }
        return false;

    }

    /**
     * Called at the end of onCreate, after keyWordList may have been replaced by the cached list,
     * so the adapter is given the list that holds the history.
     */
    public void initData() {
        try {
            LatelyAdapter latelyAdapter = new LatelyAdapter(this, keyWordList);
            lv_letaly_search.setAdapter(latelyAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setListener();
    }

    /**
     * An empty string shows a toast and nothing else happens. Duplicates are found by comparing
     * keyword strings: with history [a, b], searching b saves nothing, while searching c appends
     * it and saves [a, b, c] under cacheKeyword plus seq. The product list is opened with threeId
     * 0, type 4 and the keyword, and this screen finishes.
     */
    private void gotoSearch(String searchTxt) {
        try {
            if ("".equals(searchTxt)) {
                ToastUtils.makeText(this, "内容不能为空!!!");
            } else {
                List<String> tempSearchTxt = new ArrayList<String>();
                for (int i = 0; i < keyWordList.size(); i++) {
                    tempSearchTxt.add(keyWordList.get(i).getKeyWord());
                }
                if (!tempSearchTxt.contains(searchTxt)) {
                    KeyWord keyWord = new KeyWord();
                    keyWord.setKeyWord(searchTxt);
                    keyWordList.add(keyWord);
                    // The whole list is saved, not just the new keyword.
                    cacheKeyword = new CacheKeyword();
                    cacheKeyword.setKeyWords(keyWordList);
                    CacheManager.saveObject(SearchMainActivity.this, cacheKeyword, "cacheKeyword" + seq);
                }
                Intent intent = new Intent(SearchMainActivity.this, ProductListActivity.class);
                Bundle bundle = new Bundle();
                // Example: opened with classify 1 and twoId 5, the product list gets twoId 5; any
                // other classify sends 0.
                if (classify == 1) {
                    bundle.putString("twoId", twoId + "");
                } else {
                    bundle.putString("twoId", "0");
                }
                bundle.putString("threeId", "0");
                bundle.putString("type", "4");
                bundle.putString("keyWord", searchTxt);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_search_layout);
        initView();
        try {
            Intent intent = getIntent();
            // Missing int extras default to 0, so classify and twoId are 0 unless the caller sets
            // them.
            classify = intent.getIntExtra("classify", 0);
            twoId = intent.getIntExtra("twoId", 0);
            keyWord = intent.getStringExtra("keyWord");
            // seq must be read before the cache key is built and before any search, because both
            // use cacheKeyword plus seq. Any exception here skips the rest of the block, but
            // initData still runs.
            Login ld = SharedPreferencesHelper.load(this, Login.class);
            seq = ld.getSEQ();
            if (CacheManager.isExistDataCache(this, "cacheKeyword" + seq)) {
                cacheKeyword = (CacheKeyword) CacheManager.readObject(this, "cacheKeyword" + seq);
            }
            // If nothing is cached, keyWordList stays the empty list created with the field, and
            // the clean button is hidden.
            if (cacheKeyword != null) {
                keyWordList = cacheKeyword.getKeyWords();
            }
            if (keyWordList.size() > 0) {
                btn_clean.setVisibility(View.VISIBLE);
            } else {
                btn_clean.setVisibility(View.GONE);
            }
            // A non-empty keyword extra starts a search at once, after seq and the cached history
            // are loaded above.
            if (!TextUtils.isEmpty(keyWord)) {
                gotoSearch(keyWord);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Outside the try so the listeners and the adapter are set even if reading the login or
        // the cache failed.
        initData();
    }
}
