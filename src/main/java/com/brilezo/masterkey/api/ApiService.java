/*
 * Builds Retrofit clients and declares the calls the app makes to its server. createService
 * assembles a fresh OkHttp client and Retrofit instance on each call, points them at Const.URL,
 * decodes JSON with a lenient Gson and returns an implementation of the given interface, such as
 * ApiCall. Every ApiCall method targets key_index.php under that base URL and always sends a
 * webmethod query value. The other arguments go into the query string, a form body or multipart
 * parts as annotated. Results come back as raw JsonObject trees, except checkVersion, which Gson
 * maps onto AppVersion.
 */
package com.brilezo.masterkey.api;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.brilezo.masterkey.models.AppVersion;

import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public class ApiService {

    /**
     * Both builders are replaced on every createService call, so each returned service has its own
     * client and no settings carry over between calls.
     */
    private static OkHttpClient.Builder httpClient;
    private static Retrofit.Builder builder;
    private static Context mContext;

    public static <S> S createService(Class<S> serviceClass) {

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // The connect and read timeouts are five minutes each, so a silent server keeps a call
        // pending that long before it fails.
        httpClient = new OkHttpClient.Builder().connectTimeout(5, TimeUnit.MINUTES)
                .readTimeout(5, TimeUnit.MINUTES);

        // Lenient parsing lets Gson accept JSON that strict mode rejects, such as unquoted names
        // or strings.
        Gson gson = new GsonBuilder().setLenient().create();
        // Retrofit resolves the relative path key_index.php against this base, which must end with
        // a slash. Const.URL ends in "api/", so requests go to the key_index.php beneath api/.
        builder = new Retrofit.Builder().baseUrl(Const.URL).addConverterFactory(GsonConverterFactory.create(gson));
        OkHttpClient client = httpClient.build();
        Retrofit retrofit = builder.client(client).build();
        // Retrofit.create returns a proxy. Calling one of its methods only builds a Call, and
        // nothing is sent until the caller executes or enqueues it.
        return retrofit.create(serviceClass);
    }

    /**
     * Counts the responses in an OkHttp chain: this one plus each earlier response reached through
     * priorResponse, such as those left by redirects or auth retries. A response that followed one
     * redirect has one prior response, so the loop runs once and returns 2, while a direct
     * response returns 1.
     */
    private static int responseCount(Response response) {
        int result = 1;
        while ((response = response.priorResponse()) != null) {
            result++;
        }
        return result;
    }

    public interface ApiCall {

        /**
         * Sends image, name and password as multipart parts and every other value, including
         * namea, as query parameters.
         */
        @Multipart
        @POST("key_index.php")
        Call<JsonObject> editProfile(@Part MultipartBody.Part image, @Part("name") RequestBody name, @Query("webmethod") String webmethod,
                                     @Query("namea") String namea, @Query("emailid") String emailid, @Part("password") RequestBody password,
                                     @Query("mobile") String mobile, @Query("dateofbirth") String dateofbirth,
                                     @Query("country") String country, @Query("state") String state, @Query("city") String city,
                                     @Query("pincode") String pincode, @Query("gender") String gender, @Query("user_id") String user_id);

        /**
         * Form-encoded: password travels in the request body as a field, while all other values go
         * in the URL query string.
         */
        @FormUrlEncoded
        @POST("key_index.php")
        Call<JsonObject> register(@Query("webmethod") String webmethod, @Query("name") String name,
                                  @Query("emailid") String emailid, @Field("password") String password,
                                  @Query("mobile") String mobile, @Query("dateofbirth") String dateofbirth,
                                  @Query("country") String country, @Query("state") String state,
                                  @Query("city") String city, @Query("pincode") String pincode,
                                  @Query("gender") String gender, @Query("android_id") String android_id,
                                  @Query("device_name") String device_name, @Query("otp") String otp);


        /**
         * Takes the same values as editProfile minus the image and name parts, and sends the
         * password as a form field instead of a multipart part.
         */
        @FormUrlEncoded
        @POST("key_index.php")
        Call<JsonObject> editProfileB(@Query("webmethod") String webmethod,
                                      @Query("namea") String namea, @Query("emailid") String emailid, @Field("password") String password,
                                      @Query("mobile") String mobile, @Query("dateofbirth") String dateofbirth,
                                      @Query("country") String country, @Query("state") String state,
                                      @Query("city") String city, @Query("pincode") String pincode,
                                      @Query("gender") String gender, @Query("user_id") String user_id);


        /**
         * Only password goes in the form body, while email, android_id and device_name are query
         * parameters.
         */
        @FormUrlEncoded
        @POST("key_index.php")
        Call<JsonObject> login(@Query("webmethod") String webmethod,
                               @Field("password") String password, @Query("emailid") String emailid,
                               @Query("android_id") String android_id, @Query("device_name") String device_name);

        /**
         * No body parameter is declared, so every value, including the token and the transaction
         * id, is sent in the query string.
         */
        @POST("key_index.php")
        Call<JsonObject> doPayment(@Query("webmethod") String webmethod,
                                   @Query("user_token") String user_token, @Query("user_id") String user_id,
                                   @Query("merchant_txn_id") String merchant_txn_id, @Query("subscription_id") String subscription_id);

        /**
         * Like doPayment, but carries payment_id in place of merchant_txn_id.
         */
        @POST("key_index.php")
        Call<JsonObject> doPaymentInstaMojo(@Query("webmethod") String webmethod,
                                            @Query("user_token") String user_token, @Query("user_id") String user_id,
                                            @Query("payment_id") String payment_id, @Query("subscription_id") String subscription_id);

        /**
         * The only call whose response is bound to a model class rather than to a JsonObject.
         */
        @POST("key_index.php")
        Call<AppVersion> checkVersion(@Query("webmethod") String webmethod, @Query("version") String app_version);

        @GET("key_index.php")
        Call<JsonObject> getCountry(@Query("webmethod") String webmethod);

        @GET("key_index.php")
        Call<JsonObject> getState(@Query("webmethod") String webmethod, @Query("country_id") String country_id);

        /**
         * There are two getCity overloads: this one sends only webmethod, and the next adds
         * state_id.
         */
        @GET("key_index.php")
        Call<JsonObject> getCity(@Query("webmethod") String webmethod);

        @GET("key_index.php")
        Call<JsonObject> getCity(@Query("webmethod") String webmethod, @Query("state_id") String state_id);

        @GET("key_index.php")
        Call<JsonObject> getCategory(@Query("webmethod") String webmethod);

        @GET("key_index.php")
        Call<JsonObject> getSubCategory(@Query("webmethod") String webmethod, @Query("category_id") String category_id, @Query("user_token") String user_token);

        @GET("key_index.php")
        Call<JsonObject> getSubSubCategory(@Query("webmethod") String webmethod, @Query("category_id") String category_id, @Query("subcategory_id") String subcategory_id);

        /**
         * The parameter names category_id and subsubcategory_id differ from the query keys cat_id
         * and subsubcat_id, and only the annotation values reach the server.
         */
        @GET("key_index.php")
        Call<JsonObject> getAllVideos(@Query("webmethod") String webmethod, @Query("cat_id") String category_id,
                                      @Query("subcat_id") String subcat_id,
                                      @Query("subsubcat_id") String subsubcategory_id);

        @GET("key_index.php")
        Call<JsonObject> getAllVideosBySubSub(@Query("webmethod") String webmethod,
                                              @Query("city_id") String city_id,
                                              @Query("subsubcat_id") String subsubcategory_id);

        /**
         * Sends all order details as query values. Retrofit omits any query parameter whose
         * argument is null, so callers can leave optional values out.
         */
        @POST("key_index.php")
        Call<JsonObject> generatePayuHash(@Query("webmethod") String webmethod,
                                          @Query("email") String email,
                                          @Query("txnid") String txnid,
                                          @Query("amount") String amount,
                                          @Query("productinfo") String productInfo,
                                          @Query("firstname") String firstname,
                                          @Query("phone") String phone);

        /**
         * Takes ten query values and no body. Arguments must follow this declared order, because
         * every parameter is a String and a swapped pair still compiles.
         */
        @POST("key_index.php")
        Call<JsonObject> generatePaymentRequest(
                @Query("webmethod") String webmethod,
                @Query("module") String module,
                @Query("user_id") String user_id,
                @Query("user_token") String user_token,
                @Query("subscription_id") String subscription_id,
                @Query("amount") String amount,
                @Query("purpose") String purpose,
                @Query("buyer_name") String buyer_name,
                @Query("email") String email,
                @Query("phone") String phone
        );

        @GET("key_index.php")
        Call<JsonObject> getHistory(@Query("webmethod") String webmethod,
                                    @Query("user_id") String user_id,
                                    @Query("user_token") String user_token);

        @GET("key_index.php")
        Call<JsonObject> getData(@Query("webmethod") String webmethod,
                                 @Query("category_id") String category_id,
                                 @Query("subcategory_id") String subcategory_id);

        @POST("key_index.php")
        Call<JsonObject> logout(@Query("webmethod") String webmethod,
                                @Query("android_id") String android_id,
                                @Query("user_id") String user_id);

        @GET("key_index.php")
        Call<JsonObject> getBanner(@Query("webmethod") String webmethod);

        @POST("key_index.php")
        Call<JsonObject> forgetPassword(@Query("webmethod") String webmethod,
                                        @Query("emailid") String emailid);

        @GET("key_index.php")
        Call<JsonObject> sendOTP(@Query("webmethod") String webmethod,
                                 @Query("otp") String otp,
                                 @Query("email") String email);

        @GET("key_index.php")
        Call<JsonObject> getHomeData(@Query("webmethod") String webmethod,
                                     @Query("cat_id") String category_id);

        /**
         * Scores are passed as strings, so callers format the numbers themselves, and result_raw
         * travels in the query string with the rest.
         */
        @POST("key_index.php")
        Call<JsonObject> submitResult(@Query("webmethod") String webmethod,
                                      @Query("user_id") String user_id,
                                      @Query("test_id") String test_id,
                                      @Query("correct") String correct,
                                      @Query("attempt") String attempt,
                                      @Query("total_questions") String total_questions,
                                      @Query("wrong") String wrong,
                                      @Query("result_raw") String result_raw);

        @GET("key_index.php")
        Call<JsonObject> searchVideo(@Query("webmethod") String webmethod,
                                     @Query("key_word") String key_word);


    }
}
