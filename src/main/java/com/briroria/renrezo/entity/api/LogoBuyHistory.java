/*
 * Maps one logo purchase order to a Room row in logo_buy_history, keyed by order id. Gson can fill
 * it from JSON. The @Ignore fields carry display data that is never stored. Lombok supplies the
 * accessors, constructors and builder.
 */
package com.briroria.renrezo.entity.api;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.briroria.renrezo.entity.TemplateConfig;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Entity(tableName = "logo_buy_history")
@Data
@EqualsAndHashCode(onlyExplicitlyIncluded = true)
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class LogoBuyHistory {
    @ColumnInfo(name = "user_id")
    private Long userId;
    @PrimaryKey
    @ColumnInfo(name = "order_id")
    @EqualsAndHashCode.Include
    private Long orderId;
    /**
     * When Gson parses JSON, the key "id" fills templateId, and Room stores it in the template_id
     * column.
     */
    @SerializedName("id")
    @ColumnInfo(name = "template_id")
    private String templateId;
    @ColumnInfo(name = "pay_fee")
    private Double payFee;
    @ColumnInfo(name = "real_fee")
    private Double realFee;
    @ColumnInfo(name = "create_timestamp")
    private Long createTimestamp;
    @ColumnInfo(name = "logo_type")
    private String logoType;
    @ColumnInfo(name = "logo_json")
    private String logoJson;
    /**
     * Room skips these four fields, so rows read back from the table leave them null until other
     * code sets them.
     */
    @Ignore
    private LogoTemplate logoTemplate;
    @Ignore
    private Integer position;
    @Ignore
    private TemplateConfig templateConfig;
    @Ignore
    private String thumbImage;

}
