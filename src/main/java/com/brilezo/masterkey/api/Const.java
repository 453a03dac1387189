/*
 * Holds shared constants: string keys, the server base URL and the upload folder URLs built from
 * it, plus two helpers. Every URL constant is BASE_URL followed by a path, so changing BASE_URL
 * moves them all.
 */
package com.brilezo.masterkey.api;

import android.text.format.DateFormat;

import java.util.ArrayList;

public class Const {

    public static final String LOGIN = "LOGIN";
    public static final String USERDATA = "USERDATA";
    public static final String FIREBASE_TOKEN = "FTOKEN";
    // A setting: the system property masterkey.base_url points the app at another server.
    public static final String BASE_URL = System.getProperty("masterkey.base_url", "http://app-server.example/");
    /**
     * This is the base URL for Retrofit. The trailing slash is required so that relative paths
     * resolve beneath api/.
     */
    public static final String URL = BASE_URL + "api/";

    public static final String CITY = "city";
    public static final String CATEGORY = "category";
    public static final String SCATEGORY = "subcategory";
    public static final String SSCATEGORY = "subsubcategory";
    /**
     * The upload constants are folder URLs that callers complete by appending a file name, as
     * getList and the video adapter do with THUMBPATH.
     */
    public static final String BANNERS = BASE_URL + "upload/banner/";
    public static final String FREE_VIDEOS = BASE_URL + "upload/free_videos/";

    public static final String VIDEOPATH = BASE_URL + "upload/videos/";
    public static final String THUMBPATH = BASE_URL + "upload/thumbnail/";
    public static final String PDFPATH = BASE_URL + "upload/mcq_file/";
    public static final String MODELPAPER_PATH = BASE_URL + "upload/model_papers_file/";
    public static final String STRATEGYVIDEOPATH = BASE_URL + "upload/strategy_video/";
    public static final String STRATEGY = "STRATEGY";
    public static final String CanPlay = "CanPlay";
    public static String DATA = "data";
    public static final String GK_PATH = BASE_URL + "upload/gk_file/";
    public static final String STUDTMATE_PATH = BASE_URL + "upload/study_file/";
    public static final String FREE_VIDEO_THUMB = BASE_URL + "upload/free_videos_thumbnail/";

    public static final String MCQ = "get_mcqs";
    public static final String MODELP = "get_model_paper";
    public static final String STUDYM = "get_study_material";
    public static final String GK = "gk";

    public static final int MP4 = 0;
    public static final int STREAM = 1;


    /**
     * Returns a new list on each call holding four thumbnail URLs, so callers may change it
     * without affecting other callers.
     */
    public static ArrayList<String> getList() {
        ArrayList<String> bannerList = new ArrayList<>();
        bannerList.add(THUMBPATH + "a1.jpg");
        bannerList.add(THUMBPATH + "a2.jpeg");
        bannerList.add(THUMBPATH + "a3.jpg");
        bannerList.add(THUMBPATH + "a4.jpg");
        return bannerList;
    }


    /**
     * Reads str as milliseconds since the epoch and formats that moment with Android's DateFormat
     * pattern in the device's time zone. A null or non-numeric str throws NumberFormatException.
     */
    public static String convertDate(String str, String dateFormat) {
        Long timestamp = Long.parseLong(str);
        String date = DateFormat.format(dateFormat, timestamp).toString();
        return date;
    }

}
