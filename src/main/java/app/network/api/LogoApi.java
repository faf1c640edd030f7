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

import p5.x_2;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LogoApi {

    @POST("logo/v2024/config")
    x_2<AppConfig> config();

    @GET("logo/v2024/user/getSmsCaptcha")
    x_2<SmsCaptcha> getSmsCaptcha();

    @GET("logo/v2024/user/getSmsAuthCode")
    Completable sendSmsAuthCode(@Query("phoneNumber") String phoneNumber, @Query("captchaId") String captchaId, @Query("captchaCode") String captchaCode);

    @POST("logo/v2024/user/login")
    x_2<UserLogo> login(@Body AppLoginDTO dto);

    @POST("logo/v2024/user/bind")
    x_2<UserLogo> bindUser(@Body AppLoginDTO dto);

    @GET("logo/v2024/user/delete")
    Completable deleteUser(@Query("userId") Long netUserId);

    @GET("logo/v2024/user/info")
    x_2<UserLogo> getUserInfo(@Query("userId") Long netUserId);

    @GET("logo/v2024/user/discount")
    x_2<String> getDiscount(@Query("userId") Long userId);

    @GET("logo/v2024/buy/list")
    x_2<List<LogoBuyHistory>> getBuyHistory(@Query("userId") Long netUserId);

    @GET("logo/v2024/collection/list")
    x_2<List<LogoTemplate>> getCollectionList(@Query("userId") Long netUserId);

    @GET("logo/v2024/collection/add")
    Completable addToCollection(@Query("userId") Long netUserId, @Query("logoId") String logoId);

    @GET("logo/v2024/collection/delete")
    Completable removeFromCollection(@Query("userId") Long netUserId, @Query("logoId") String logoId);

    @GET("logo/v2024/card/list")
    x_2<List<Card>> getCardList(@Query("isTest") Boolean isTest);

    @GET("logo/v2024/banner/list")
    x_2<List<Banner>> getBannerList(@Query("isTest") Boolean isTest);

    @GET("logo/v2024/list")
    x_2<List<LogoCategory>> getLogoCategories(@Query("isTest") Boolean isTest, @Query("type") String type);

    @GET("logo/v2024/font/list")
    x_2<List<LogoFont>> getFontList();

    @GET("logo/v2024/listElement")
    x_2<List<LogoImagePack>> getElementList();

    @GET("logo/v2024/listBackground")
    x_2<List<LogoImagePack>> getBackgroundList();

    @GET("logo/v2024/poster/list")
    x_2<List<PosterCategory>> getPosterCategories(@Query("isTest") Boolean isTest);

    @GET("logo/v2024/auto/industry/v2")
    x_2<LogoIndustryTitle> getIndustryTitle();

    @GET("logo/v2024/auto/svg")
    x_2<List<TemplateConfig>> getAutoSvgTemplates(@Query("industryId") Long industryId, @Query("title") String title, @Query("slogan") String slogan, @Query("isTest") Boolean isTest);

    @GET("logo/v2024/font/generateSvg")
    x_2<String> generateFontSvg(@Query("text") String text, @Query("fontName") String fontName, @Query("orientation") String orientation, @Query("wordSpace") Float wordSpace);

    @GET("config/isOriginal")
    x_2<Boolean> isOriginal();
}
