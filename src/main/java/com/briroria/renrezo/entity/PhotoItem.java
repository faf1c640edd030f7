/*
 * Lombok builder bean for one photo: numeric id, file path, its folder's id and name, and a Uri.
 */
package com.briroria.renrezo.entity;

import android.net.Uri;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Builder
@Data
@AllArgsConstructor
public class PhotoItem {

    private Long id; //ID
    private String path; //照片路径
    private String buckedId;//照片文件夹id
    private String buckedName;//照片文件夹名称
    private Uri uri;

}
