package com.belsarel;

// 加载时的eCPM数据，RewardAdExtData.ecpmLoadData 的元素
public class EcpmDataModel {
}
