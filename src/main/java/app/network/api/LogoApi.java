/*
 * Declares the Retrofit endpoints for configuration, SMS login, user accounts, purchase history,
 * collections, and the logo, font, element, background and poster catalogs, all relative to the
 * API base URL. Each method returns an RxJava Single or Completable, so nothing is sent until it
 * is subscribed. When the service is created through ApiServiceFactory, every call goes through
 * SignInterceptor, which signs the query and hands the converter only the envelope's data field.
 */
package app.network.api;

import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.api.AppConfig;
import com.briroria.renrezo.entity.api.AppLoginDTO;
import com.briroria.renrezo.entity.api.Banner;
import com.briroria.renrezo.entity.api.Card;
import com.briroria.renrezo.entity.api.LogoBuyHistory;
import com.briroria.renrezo.entity.api.LogoCategory;
import com.briroria.renrezo.entity.api.LogoFont;
import com.briroria.renrezo.entity.api.LogoImagePack;
import com.briroria.renrezo.entity.api.LogoIndustryTitle;
import com.briroria.renrezo.entity.api.LogoTemplate;
import com.briroria.renrezo.entity.api.PosterCategory;
import com.briroria.renrezo.entity.api.SmsCaptcha;
import com.briroria.renrezo.entity.api.UserLogo;

import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LogoApi {

    /**
     * POST with no request body; the AppConfig is parsed from the unwrapped data field.
     */
    @POST("logo/v2024/config")
    Single<AppConfig> config();

    @GET("logo/v2024/user/getSmsCaptcha")
    Single<SmsCaptcha> getSmsCaptcha();

    /**
     * A Completable ignores the response content: it completes on a 2xx response and errors when
     * SignInterceptor rewrites a failure to 501.
     */
    @GET("logo/v2024/user/getSmsAuthCode")
    Completable sendSmsAuthCode(@Query("phoneNumber") String phoneNumber, @Query("captchaId") String captchaId, @Query("captchaCode") String captchaCode);

    @POST("logo/v2024/user/login")
    Single<UserLogo> login(@Body AppLoginDTO dto);

    @POST("logo/v2024/user/bind")
    Single<UserLogo> bindUser(@Body AppLoginDTO dto);

    /**
     * The query name is userId although the parameter is netUserId; a null ID makes Retrofit leave
     * that query parameter out.
     */
    @GET("logo/v2024/user/delete")
    Completable deleteUser(@Query("userId") Long netUserId);

    @GET("logo/v2024/user/info")
    Single<UserLogo> getUserInfo(@Query("userId") Long netUserId);

    /**
     * The scalars converter reads this result as text, so the data field reaches the caller
     * unparsed.
     */
    @GET("logo/v2024/user/discount")
    Single<String> getDiscount(@Query("userId") Long userId);

    @GET("logo/v2024/buy/list")
    Single<List<LogoBuyHistory>> getBuyHistory(@Query("userId") Long netUserId);

    @GET("logo/v2024/collection/list")
    Single<List<LogoTemplate>> getCollectionList(@Query("userId") Long netUserId);

    @GET("logo/v2024/collection/add")
    Completable addToCollection(@Query("userId") Long netUserId, @Query("logoId") String logoId);

    @GET("logo/v2024/collection/delete")
    Completable removeFromCollection(@Query("userId") Long netUserId, @Query("logoId") String logoId);

    /**
     * isTest is sent as true or false; the same flag appears on the banner, category, poster and
     * auto SVG lists.
     */
    @GET("logo/v2024/card/list")
    Single<List<Card>> getCardList(@Query("isTest") Boolean isTest);

    @GET("logo/v2024/banner/list")
    Single<List<Banner>> getBannerList(@Query("isTest") Boolean isTest);

    @GET("logo/v2024/list")
    Single<List<LogoCategory>> getLogoCategories(@Query("isTest") Boolean isTest, @Query("type") String type);

    @GET("logo/v2024/font/list")
    Single<List<LogoFont>> getFontList();

    @GET("logo/v2024/listElement")
    Single<List<LogoImagePack>> getElementList();

    @GET("logo/v2024/listBackground")
    Single<List<LogoImagePack>> getBackgroundList();

    @GET("logo/v2024/poster/list")
    Single<List<PosterCategory>> getPosterCategories(@Query("isTest") Boolean isTest);

    @GET("logo/v2024/auto/industry/v2")
    Single<LogoIndustryTitle> getIndustryTitle();

    /**
     * industryId, title and slogan select generated templates, which come back as TemplateConfig
     * objects rather than LogoTemplate.
     */
    @GET("logo/v2024/auto/svg")
    Single<List<TemplateConfig>> getAutoSvgTemplates(@Query("industryId") Long industryId, @Query("title") String title, @Query("slogan") String slogan, @Query("isTest") Boolean isTest);

    /**
     * wordSpace is formatted with Float.toString, so 1.5 is sent as wordSpace=1.5; the SVG is
     * returned as a plain string.
     */
    @GET("logo/v2024/font/generateSvg")
    Single<String> generateFontSvg(@Query("text") String text, @Query("fontName") String fontName, @Query("orientation") String orientation, @Query("wordSpace") Float wordSpace);

    /**
     * This path lies outside the logo/v2024 prefix; the data text, such as true, is read as a
     * Boolean by the scalars converter.
     */
    @GET("config/isOriginal")
    Single<Boolean> isOriginal();
}
