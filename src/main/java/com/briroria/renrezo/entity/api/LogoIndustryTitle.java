package com.briroria.renrezo.entity.api;

import java.util.List;

import lombok.Data;

/**
 * 标题 + 行业列表
 */
@Data
public class LogoIndustryTitle {
    // 标题
    private String title;
    // 行业列表
    private List<LogoIndustry> industryList;
}
