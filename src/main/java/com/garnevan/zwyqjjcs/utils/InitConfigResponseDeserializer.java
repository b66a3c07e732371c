package com.garnevan.zwyqjjcs.utils;

import com.google.gson.OooO_2;

public final class InitConfigResponseDeserializer implements OooO_2 {}
