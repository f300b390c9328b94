/*
 * Boots the Spring application: components are scanned across the whole com.branovik package tree,
 * and MyBatis mapper interfaces are registered from the two dao packages.
 */
package com.branovik.bpm;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Starts the workflow module on its embedded database.
 */
@SpringBootApplication(scanBasePackages = "com.branovik")
@MapperScan({"com.branovik.bpm.persistence.dao", "com.branovik.bpm.api.dao"})
public class BpmApplication {
	public static void main(String[] args) {
		SpringApplication.run(BpmApplication.class, args);
	}
}
