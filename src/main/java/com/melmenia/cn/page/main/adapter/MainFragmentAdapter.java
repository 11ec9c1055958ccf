/*
 * Binds each advice category, given as a JSON object, to a card with an icon, a title, a banner
 * image and up to three reason lines, all chosen from its "adviceType" text and its advice arrays.
 * The setters only store the user photo URL, recommendation URL, body type, gender, per-row fusion
 * images and interface version. convert and the click handler read these fields when they run, so
 * they must be set before rows are bound or tapped. A tap opens AdviceActivity with the stored
 * array serialized to JSON, the row's category number and position, and tab lists built from the
 * fusion image entries.
 */
package com.melmenia.cn.page.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ray.common.uiltAdapter.CommentAdapter;
import com.ray.common.uiltAdapter.CommentViewHolder;
import com.melmenia.cn.R;
import com.melmenia.cn.bean.AnalysisBean;
import com.melmenia.cn.bean.FaceFusionImageUrlBean;
import com.melmenia.cn.page.advice.AdviceActivity;
import com.melmenia.cn.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class MainFragmentAdapter extends CommentAdapter<JSONObject> {
    /**
     * Read only in the click handler, where it is passed whole to AdviceActivity as a JSON string.
     * Binding rows does not use it.
     */
    private JSONArray mJsonArray;
    public String imageUrl;
    public String recommendJsonUrl;
    public int bodyType;
    public int gender;
    public List<FaceFusionImageUrlBean> faceFusionImageUrlBeanList;
    public int interfaceVersion;

    public MainFragmentAdapter(Context context) {
        super(context, R.layout.item_main_fragment);
    }

    /**
     * notifyDataSetChanged makes every visible row bind again, so rows on screen pick up fields
     * changed since their last bind.
     */
    public void setJsonArray(JSONArray jsonArray) {
        this.mJsonArray = jsonArray;
        notifyDataSetChanged();
    }


    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setRecommendJsonUrl(String recommendJsonUrl) {
        this.recommendJsonUrl = recommendJsonUrl;
    }

    public void setBodyType(int bodyType) {
        this.bodyType = bodyType;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setFaceFusionImageUrlBeanList(List<FaceFusionImageUrlBean> faceFusionImageUrlBeanList) {
        this.faceFusionImageUrlBeanList = faceFusionImageUrlBeanList;
    }

    public void setInterfaceVersion(int interfaceVersion) {
        this.interfaceVersion = interfaceVersion;
    }

    @Override
    public void convert(CommentViewHolder holder, JSONObject jsonObject, int position) {
        TextView tv1 = holder.getBinding().getRoot().findViewById(R.id.tv_1);
        TextView tv2 = holder.getBinding().getRoot().findViewById(R.id.tv_2);
        TextView tv3 = holder.getBinding().getRoot().findViewById(R.id.tv_3);
        TextView tvTitle = holder.getBinding().getRoot().findViewById(R.id.tv_title);
        TextView tvMore = holder.getBinding().getRoot().findViewById(R.id.tv_more);
        ImageView iv_1 = holder.getBinding().getRoot().findViewById(R.id.iv_1);
        RoundedImageView iv = holder.getBinding().getRoot().findViewById(R.id.iv);
        RelativeLayout rl_root = holder.getBinding().getRoot().findViewById(R.id.rl_root);

        // The icon comes from the first keyword the type text contains. Text with no known keyword
        // gets the same icon as the first keyword.
        Glide.with(context).load(getDrawableResId(jsonObject.getString("adviceType"))).into(iv_1);
        tvTitle.setText(jsonObject.getString("adviceType"));

        // When the fusion list is null, the banner view is not touched at all.
        if (faceFusionImageUrlBeanList != null) {
            // Looks up the fusion entry at the row's own index, so this list must line up with the
            // adapter's rows and hold at least position + 1 entries.
            List<FaceFusionImageUrlBean.ImageBean> images = faceFusionImageUrlBeanList.get(position).getImages();
            // Categories 1, 4 and 5 show the first fusion image, if there is one. Categories 2 and
            // 3 show fixed banners, and 6 picks a banner by gender. Category 0 (no keyword
            // matched) falls to default and leaves the banner as it was.
            switch (getTypeByName(jsonObject.getString("adviceType"))) {
                case 1:

                    if (images.size() > 0)
                        Glide.with(context).load(images.get(0).getImageUrl()).into(iv);
                    break;
                case 2:

                    iv.setImageResource(R.mipmap.ic_banner_hufu);

                    break;

                case 3:

                    iv.setImageResource(R.mipmap.ic_banner_zr);

                    break;
                case 4:

                    if (images.size() > 0)
                        Glide.with(context).load(images.get(0).getImageUrl()).into(iv);
                    break;
                case 5:

                    if (images.size() > 0)
                        Glide.with(context).load(images.get(0).getImageUrl()).into(iv);
                    break;
                case 6:

                    // Only gender 2 selects the first banner. Any other value, including the
                    // default 0, selects the second.
                    if (gender == 2)
                        iv.setImageResource(R.mipmap.ic_banner_girl);
                    else iv.setImageResource(R.mipmap.ic_banner_boy);
                    break;
                default:
                    break;
            }
        }


        // Up to three reasons are shown once the list is non-empty; with only one or two entries
        // the later text views are cleared.
        try {
            // Version 3 reads only "advices". Other versions fall back to the "makeUpAdvices"
            // string when "advices" is missing or empty.
            if (interfaceVersion == 3) {
                JSONArray jsonArray1 = jsonObject.getJSONArray("advices");
                if (jsonArray1.size() > 0) {
                    tv1.setText(jsonArray1.getJSONObject(0).getString("reason"));
                    tv2.setText(jsonArray1.size() > 1 ? jsonArray1.getJSONObject(1).getString("reason") : "");
                    tv3.setText(jsonArray1.size() > 2 ? jsonArray1.getJSONObject(2).getString("reason") : "");
                }
            } else {
                JSONArray jsonArray = jsonObject.getJSONArray("advices");
                if (jsonArray != null && jsonArray.size() > 0) {
                    tv1.setText(jsonArray.getJSONObject(0).getString("reason"));
                    tv2.setText(jsonArray.size() > 1 ? jsonArray.getJSONObject(1).getString("reason") : "");
                    tv3.setText(jsonArray.size() > 2 ? jsonArray.getJSONObject(2).getString("reason") : "");
                } else {
                    // The string is parsed by JsonUtil.stringToList and each entry's desc is
                    // shown. With two entries, tv1 and tv2 get their descs and tv3 is set to "".
                    List<AnalysisBean.MakeUpAdvicesData> makeUpAdvicesDataList = JsonUtil.stringToList(jsonObject.getString("makeUpAdvices"), AnalysisBean.MakeUpAdvicesData.class);
                    if (makeUpAdvicesDataList.size() > 0) {
                        tv1.setText(makeUpAdvicesDataList.get(0).desc);
                        tv2.setText(makeUpAdvicesDataList.size() > 1 ? makeUpAdvicesDataList.get(1).desc : "");
                        tv3.setText(makeUpAdvicesDataList.size() > 2 ? makeUpAdvicesDataList.get(2).desc : "");
                    }
                }
            }
        } catch (Exception e) {
        }

        // A new listener is attached on every bind, so the position and jsonObject it captures are
        // those of the latest bind.
        rl_root.setOnClickListener(v -> {
            ArrayList<String> tabBeanList = new ArrayList<>();
            // Both loops walk the same list in the same order, so index i of the name list and
            // index i of the value list describe the same fusion entry.
            for (FaceFusionImageUrlBean faceFusionImageUrlBean : faceFusionImageUrlBeanList) {
                tabBeanList.add(faceFusionImageUrlBean.getAdviceType());
            }

            ArrayList<Integer> typeValueBeanList = new ArrayList<>();
            for (FaceFusionImageUrlBean faceFusionImageUrlBean : faceFusionImageUrlBeanList) {
                typeValueBeanList.add(faceFusionImageUrlBean.getAdviceTypeValue());
            }

            Intent intent = new Intent(context, AdviceActivity.class);
            // "type" is the 1–6 category number from getTypeByName, or 0 when no keyword matches.
            intent.putExtra("type",  getTypeByName(jsonObject.getString("adviceType")));
            intent.putExtra("position", position);
            intent.putExtra("jsonArray", mJsonArray.toJSONString());
            intent.putExtra("userFaceUrl", imageUrl);
            intent.putExtra("recommendJsonUrl", recommendJsonUrl);
            intent.putExtra("bodyType", bodyType);
            intent.putExtra("interfaceVersion", interfaceVersion);
            intent.putStringArrayListExtra("tabBeanList", tabBeanList);
            intent.putIntegerArrayListExtra("typeValueBeanList", typeValueBeanList);
            context.startActivity(intent);

        });

    }

    /**
     * Keywords are tested in a fixed order and the first one found in the text wins. Text
     * containing both the first and second keyword therefore gets the first keyword's icon.
     */
    private int getDrawableResId(String type) {
        if (type.contains("发型")) {
            return R.mipmap.ic_fxjy;
        } else if (type.contains("护肤")) {
            return R.mipmap.ic_hfjy;
        } else if (type.contains("穿搭")) {
            return R.mipmap.ic_cdjy;
        } else if (type.contains("配饰")) {
            return R.mipmap.ic_spjy;
        } else if (type.contains("健身")) {
            return R.mipmap.ic_jsjy;
        } else if (type.contains("妆容")) {
            return R.mipmap.ic_zrjy;
        }
        return R.mipmap.ic_fxjy;
    }

    /**
     * Maps the type text to 1–6 by the first keyword contained, or 0 if none matches. The test
     * order differs from getDrawableResId, which only matters for text holding two keywords. For
     * example, text containing "护肤" returns 2.
     */
    private int getTypeByName(String type) {
        if (type.contains("发型")) {
            return 1;
        } else if (type.contains("护肤")) {
            return 2;
        } else if (type.contains("妆容")) {
            return 3;
        } else if (type.contains("配饰")) {
            return 4;
        } else if (type.contains("穿搭")) {
            return 5;
        } else if (type.contains("健身")) {
            return 6;
        }
        return 0;
    }

}
