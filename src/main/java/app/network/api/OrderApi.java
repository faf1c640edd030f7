/*
 * Retrofit endpoints that create a logo purchase order from an OrderDTO and look an order up by
 * ID. Each returns the PayOrder parsed from the unwrapped response data.
 */
package app.network.api;

import com.briroria.renrezo.entity.api.OrderDTO;
import com.briroria.renrezo.entity.api.PayOrder;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OrderApi {
    @POST("order/v2024/create/logo")
    Single<PayOrder> createLogoOrder(@Body OrderDTO dto);

    @GET("order/v2024/query")
    Single<PayOrder> queryOrder(@Query("orderId") Long orderId);

}
