package com.garnevan.zwyqjjcs.entity;

import java.io.Serializable;

//数据模型的基础接口，可序列化
public interface IModel extends Serializable {
}
