/*
 * Holds one logo background pack record in public fields. Lombok generates an all-fields
 * constructor, a builder, accessors, equals, hashCode and toString, and no no-argument constructor
 * is declared.
 */
package com.briroria.renrezo.entity.api;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.ToString;

@AllArgsConstructor
@Builder
@Data
@ToString
public class LogoBackgroundElements {

    public Long id;
    public Integer version;
    public Integer isVip;
    public Integer isAdLock;
    public Integer displayOrder;
    /**
     * Lombok's generated equals and hashCode compare this array by element contents, not by
     * reference.
     */
    public String[] imageUrls;
    public String packCode;
    public String packDownloadUrl;
    public String packName;
    public String packType;
    public String style;
    public String thumbnailFileUrl;
    public List<String> packSaveLocalPath;
}
