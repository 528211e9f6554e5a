package com.quaberex.support.sources.svga

import com.opensource.svgaplayer.SVGAParser

/**
 * 动画资源数据的加载
 */
interface IAnimationResourceDataLoader : IAnimationDataResource, SVGAParser.ISVGAFrameInfoData, ILoadAnimationResourceCallback<IAnimationDataResource>
