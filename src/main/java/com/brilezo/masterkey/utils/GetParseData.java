package com.brilezo.masterkey.utils;

import com.brilezo.masterkey.api.Const;

public class GetParseData {

    /**
     * Formats a backend date (a timestamp in milliseconds) as day-month-year, as in India.
     */
    public static String getIndianDate(String date) {
        return Const.convertDate(date, "dd-MM-yyyy");
    }
}
