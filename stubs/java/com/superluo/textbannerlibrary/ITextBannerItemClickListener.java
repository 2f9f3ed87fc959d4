// Stand-in for TextBannerView's click callback (com.superluo.textbannerlibrary.ITextBannerItemClickListener).
package com.superluo.textbannerlibrary;

public interface ITextBannerItemClickListener {

    void onItemClick(String data, int position);
}
