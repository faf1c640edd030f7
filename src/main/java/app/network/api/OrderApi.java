package app.network.api;

import com.briroria.renrezo.entity.api.OrderDTO;
import com.briroria.renrezo.entity.api.PayOrder;

import p5.x_2;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OrderApi {
    @POST("order/v2024/create/logo")
    x_2<PayOrder> createLogoOrder(@Body OrderDTO dto);

    @GET("order/v2024/query")
    x_2<PayOrder> queryOrder(@Query("orderId") Long orderId);

}
