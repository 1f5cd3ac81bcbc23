package com.prinevel.lovespellgroup.model.base.home;

import java.io.Serializable;
import java.util.List;

/**
 * A list of search words, kept in ACache (search history) or shown as hot words.
 */
public class SaveWordBase implements Serializable {

    private List<String> listWords;

    public List<String> getListWords() {
        return listWords;
    }

    public void setListWords(List<String> listWords) {
        this.listWords = listWords;
    }
}
