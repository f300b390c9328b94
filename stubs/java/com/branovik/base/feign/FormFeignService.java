package com.branovik.base.feign;

import org.springframework.stereotype.Component;

/**
 * Stand-in for the form server behind the FormFeignService client. The node notification listener only injects it.
 */
@Component
public class FormFeignService {
}
