package com.ray.common;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int next_in = 2130772011;
        public static final int next_out = 2130772012;
        public static final int pre_in = 2130772029;
        public static final int pre_out = 2130772030;
        public static final int slide_left_in = 2130772032;
        public static final int slide_left_out = 2130772033;
        public static final int slide_right_in = 2130772035;
        public static final int slide_right_out = 2130772036;
        public static final int window_fade_in = 2130772043;
        public static final int window_fade_out = 2130772044;

        private anim() {
        }
    }

    public static final class attr {
        public static final int automaticLinebreaks = 2130968646;
        public static final int backgroundColor = 2130968648;
        public static final int bg = 2130968703;
        public static final int blacker = 2130968708;
        public static final int bottomLeftRadius = 2130968716;
        public static final int bottomRightRadius = 2130968718;
        public static final int codeBackground = 2130968884;
        public static final int codeLength = 2130968885;
        public static final int codeTextSize = 2130968886;
        public static final int corner = 2130968979;
        public static final int degree = 2130969018;
        public static final int dsrv_autoScrollEnabled = 2130969072;
        public static final int dsrv_autoScrollHotspotHeight = 2130969073;
        public static final int dsrv_autoScrollHotspot_offsetBottom = 2130969074;
        public static final int dsrv_autoScrollHotspot_offsetTop = 2130969075;
        public static final int gradientAngle = 2130969186;
        public static final int gradientCenterColor = 2130969187;
        public static final int gradientEndColor = 2130969188;
        public static final int gradientOrientation = 2130969189;
        public static final int gradientRadius = 2130969190;
        public static final int gradientStartColor = 2130969191;
        public static final int gradientType = 2130969192;
        public static final int gradientUseLevel = 2130969193;
        public static final int horizontalScrollbarsEnabled = 2130969218;
        public static final int input = 2130969246;
        public static final int isContainChar = 2130969252;
        public static final int isScrollContainerEnabled = 2130969260;
        public static final int labelBottomPadding = 2130969301;
        public static final int labelCenterPadding = 2130969302;
        public static final int labelTopPadding = 2130969304;
        public static final int linNum = 2130969401;
        public static final int minScaleAdjust = 2130969516;
        public static final int output = 2130969577;
        public static final int outputScale = 2130969578;
        public static final int pointNum = 2130969650;
        public static final int primaryText = 2130969667;
        public static final int primaryTextColor = 2130969668;
        public static final int primaryTextSize = 2130969669;
        public static final int primaryTextStyle = 2130969670;
        public static final int round_corner = 2130969735;
        public static final int secondaryText = 2130969749;
        public static final int secondaryTextColor = 2130969750;
        public static final int secondaryTextSize = 2130969751;
        public static final int secondaryTextStyle = 2130969752;
        public static final int shapeType = 2130969770;
        public static final int solidColor = 2130969858;
        public static final int strokeDashGap = 2130969964;
        public static final int strokeDashWidth = 2130969965;
        public static final int stroke_Color = 2130969967;
        public static final int stroke_Width = 2130969968;
        public static final int stroke_color = 2130969969;
        public static final int stroke_width = 2130969970;
        public static final int textColor = 2130970185;
        public static final int textRadius = 2130970203;
        public static final int textSize = 2130970204;
        public static final int topLeftRadius = 2130970257;
        public static final int topRightRadius = 2130970258;
        public static final int touchSolidColor = 2130970263;
        public static final int transX = 2130970273;
        public static final int transY = 2130970274;
        public static final int verticalScrollbarsEnabled = 2130970311;

        private attr() {
        }
    }
    public static final class color {
        public static final int black = 2131099681;
        public static final int black_19 = 2131099682;
        public static final int black_2a2b2f = 2131099683;
        public static final int cF2F1F2 = 2131099694;
        public static final int transparent = 2131100307;
        public static final int white = 2131100335;

        private color() {
        }
    }

    public static final class id {
        public static final int AsciiMath = 2131361793;
        public static final int BL_TR = 2131361794;
        public static final int BOTTOM_TOP = 2131361798;
        public static final int BR_TL = 2131361799;
        public static final int CommonHTML = 2131361806;
        public static final int HTML_CSS = 2131361814;
        public static final int LEFT_RIGHT = 2131361816;
        public static final int LINE = 2131361817;
        public static final int LINEAR_GRADIENT = 2131361818;
        public static final int MathML = 2131361822;
        public static final int NativeMML = 2131361825;
        public static final int OVAL = 2131361826;
        public static final int RIGHT_LEFT = 2131361829;
        public static final int RING = 2131361830;
        public static final int SVG = 2131361843;
        public static final int TL_BR = 2131361846;
        public static final int TOP_BOTTOM = 2131361848;
        public static final int TR_BL = 2131361851;
        public static final int TeX = 2131361852;
        public static final int bold = 2131362006;
        public static final int italic = 2131362295;
        public static final int leftBottom = 2131362434;
        public static final int leftTop = 2131362436;
        public static final int linear = 2131362443;
        public static final int normal = 2131362600;
        public static final int progress = 2131362666;
        public static final int radial = 2131362673;
        public static final int rightBottom = 2131362686;
        public static final int rightTop = 2131362688;
        public static final int sweep = 2131362827;
        public static final int txtToast = 2131363100;

        private id() {
        }
    }

    public static final class layout {
        public static final int dialog_loading = 2131558511;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int gif_loading = 2131689538;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int aa = 2131820544;
        public static final int aaa = 2131820545;
        public static final int bb = 2131820546;
        public static final int cc = 2131820547;
        public static final int dd = 2131820548;
        public static final int samsung12 = 2131820550;
        public static final int vivo10 = 2131820551;

        private raw() {
        }
    }

    public static final class styleable {
        public static final int DragSelectRecyclerView_dsrv_autoScrollEnabled = 0;
        public static final int DragSelectRecyclerView_dsrv_autoScrollHotspotHeight = 1;
        public static final int DragSelectRecyclerView_dsrv_autoScrollHotspot_offsetBottom = 2;
        public static final int DragSelectRecyclerView_dsrv_autoScrollHotspot_offsetTop = 3;
        public static final int[] DragSelectRecyclerView = {2130969072, 2130969073,
                2130969074, 2130969075};
        public static final int FlexibleRichTextView_textColor = 0;
        public static final int FlexibleRichTextView_textSize = 1;
        public static final int[] FlexibleRichTextView = {2130970185, 2130970204};
        public static final int MathJaxView_android_gravity = 0;
        public static final int MathJaxView_automaticLinebreaks = 1;
        public static final int MathJaxView_blacker = 2;
        public static final int MathJaxView_horizontalScrollbarsEnabled = 3;
        public static final int MathJaxView_input = 4;
        public static final int MathJaxView_isScrollContainerEnabled = 5;
        public static final int MathJaxView_minScaleAdjust = 6;
        public static final int MathJaxView_output = 7;
        public static final int MathJaxView_outputScale = 8;
        public static final int MathJaxView_verticalScrollbarsEnabled = 9;
        public static final int[] MathJaxView = {16842927, 2130968646,
                2130968708, 2130969218, 2130969246, 2130969260,
                2130969516, 2130969577, 2130969578, 2130970311};
        public static final int RotateTextView_degree = 0;
        public static final int RotateTextView_transX = 1;
        public static final int RotateTextView_transY = 2;
        public static final int[] RotateTextView = {2130969018, 2130970273,
                2130970274};
        public static final int RoundLayout_bg = 0;
        public static final int RoundLayout_round_corner = 1;
        public static final int RoundLayout_stroke_color = 2;
        public static final int RoundLayout_stroke_width = 3;
        public static final int[] RoundLayout = {2130968703, 2130969735,
                2130969969, 2130969970};
        public static final int ShapeTextView_bottomLeftRadius = 0;
        public static final int ShapeTextView_bottomRightRadius = 1;
        public static final int ShapeTextView_gradientAngle = 2;
        public static final int ShapeTextView_gradientCenterColor = 3;
        public static final int ShapeTextView_gradientEndColor = 4;
        public static final int ShapeTextView_gradientOrientation = 5;
        public static final int ShapeTextView_gradientRadius = 6;
        public static final int ShapeTextView_gradientStartColor = 7;
        public static final int ShapeTextView_gradientType = 8;
        public static final int ShapeTextView_gradientUseLevel = 9;
        public static final int ShapeTextView_shapeType = 10;
        public static final int ShapeTextView_shape_height = 11;
        public static final int ShapeTextView_shape_lineGravity = 12;
        public static final int ShapeTextView_shape_radius = 13;
        public static final int ShapeTextView_shape_radiusInBottomEnd = 14;
        public static final int ShapeTextView_shape_radiusInBottomLeft = 15;
        public static final int ShapeTextView_shape_radiusInBottomRight = 16;
        public static final int ShapeTextView_shape_radiusInBottomStart = 17;
        public static final int ShapeTextView_shape_radiusInTopEnd = 18;
        public static final int ShapeTextView_shape_radiusInTopLeft = 19;
        public static final int ShapeTextView_shape_radiusInTopRight = 20;
        public static final int ShapeTextView_shape_radiusInTopStart = 21;
        public static final int ShapeTextView_shape_ringInnerRadiusRatio = 22;
        public static final int ShapeTextView_shape_ringInnerRadiusSize = 23;
        public static final int ShapeTextView_shape_ringThicknessRatio = 24;
        public static final int ShapeTextView_shape_ringThicknessSize = 25;
        public static final int ShapeTextView_shape_shadowColor = 26;
        public static final int ShapeTextView_shape_shadowOffsetX = 27;
        public static final int ShapeTextView_shape_shadowOffsetY = 28;
        public static final int ShapeTextView_shape_shadowSize = 29;
        public static final int ShapeTextView_shape_solidColor = 30;
        public static final int ShapeTextView_shape_solidDisabledColor = 31;
        public static final int ShapeTextView_shape_solidFocusedColor = 32;
        public static final int ShapeTextView_shape_solidGradientCenterColor = 33;
        public static final int ShapeTextView_shape_solidGradientCenterX = 34;
        public static final int ShapeTextView_shape_solidGradientCenterY = 35;
        public static final int ShapeTextView_shape_solidGradientEndColor = 36;
        public static final int ShapeTextView_shape_solidGradientOrientation = 37;
        public static final int ShapeTextView_shape_solidGradientRadius = 38;
        public static final int ShapeTextView_shape_solidGradientStartColor = 39;
        public static final int ShapeTextView_shape_solidGradientType = 40;
        public static final int ShapeTextView_shape_solidPressedColor = 41;
        public static final int ShapeTextView_shape_solidSelectedColor = 42;
        public static final int ShapeTextView_shape_strokeColor = 43;
        public static final int ShapeTextView_shape_strokeDashGap = 44;
        public static final int ShapeTextView_shape_strokeDashSize = 45;
        public static final int ShapeTextView_shape_strokeDisabledColor = 46;
        public static final int ShapeTextView_shape_strokeFocusedColor = 47;
        public static final int ShapeTextView_shape_strokeGradientCenterColor = 48;
        public static final int ShapeTextView_shape_strokeGradientColor = 49;
        public static final int ShapeTextView_shape_strokeGradientOrientation = 50;
        public static final int ShapeTextView_shape_strokeGradientStartColor = 51;
        public static final int ShapeTextView_shape_strokePressedColor = 52;
        public static final int ShapeTextView_shape_strokeSelectedColor = 53;
        public static final int ShapeTextView_shape_strokeSize = 54;
        public static final int ShapeTextView_shape_textCenterColor = 55;
        public static final int ShapeTextView_shape_textColor = 56;
        public static final int ShapeTextView_shape_textDisabledColor = 57;
        public static final int ShapeTextView_shape_textEndColor = 58;
        public static final int ShapeTextView_shape_textFocusedColor = 59;
        public static final int ShapeTextView_shape_textGradientOrientation = 60;
        public static final int ShapeTextView_shape_textPressedColor = 61;
        public static final int ShapeTextView_shape_textSelectedColor = 62;
        public static final int ShapeTextView_shape_textStartColor = 63;
        public static final int ShapeTextView_shape_textStrokeColor = 64;
        public static final int ShapeTextView_shape_textStrokeSize = 65;
        public static final int ShapeTextView_shape_type = 66;
        public static final int ShapeTextView_shape_width = 67;
        public static final int ShapeTextView_solidColor = 68;
        public static final int ShapeTextView_strokeDashGap = 69;
        public static final int ShapeTextView_strokeDashWidth = 70;
        public static final int ShapeTextView_stroke_Color = 71;
        public static final int ShapeTextView_stroke_Width = 72;
        public static final int ShapeTextView_textRadius = 73;
        public static final int ShapeTextView_topLeftRadius = 74;
        public static final int ShapeTextView_topRightRadius = 75;
        public static final int ShapeTextView_touchSolidColor = 76;
        public static final int[] ShapeTextView = {2130968716, 2130968718, 2130969186,
                2130969187, 2130969188, 2130969189,
                2130969190, 2130969191, 2130969192,
                2130969193, 2130969770, 2130969777,
                2130969778, 2130969779, 2130969780,
                2130969781, 2130969782, 2130969783,
                2130969784, 2130969785, 2130969786,
                2130969787, 2130969788, 2130969789,
                2130969790, 2130969791, 2130969792,
                2130969793, 2130969794, 2130969795,
                2130969797, 2130969798, 2130969799,
                2130969800, 2130969801, 2130969802,
                2130969803, 2130969804, 2130969805,
                2130969806, 2130969807, 2130969808,
                2130969809, 2130969811, 2130969812,
                2130969813, 2130969814, 2130969815,
                2130969816, 2130969817, 2130969818,
                2130969819, 2130969820, 2130969821,
                2130969822, 2130969823, 2130969825,
                2130969826, 2130969827, 2130969828,
                2130969829, 2130969830, 2130969831,
                2130969832, 2130969833, 2130969834,
                2130969835, 2130969836, 2130969858,
                2130969964, 2130969965, 2130969967,
                2130969968, 2130970203, 2130970257,
                2130970258, 2130970263};
        public static final int TriangleLabelView_backgroundColor = 0;
        public static final int TriangleLabelView_corner = 1;
        public static final int TriangleLabelView_labelBottomPadding = 2;
        public static final int TriangleLabelView_labelCenterPadding = 3;
        public static final int TriangleLabelView_labelTopPadding = 4;
        public static final int TriangleLabelView_primaryText = 5;
        public static final int TriangleLabelView_primaryTextColor = 6;
        public static final int TriangleLabelView_primaryTextSize = 7;
        public static final int TriangleLabelView_primaryTextStyle = 8;
        public static final int TriangleLabelView_secondaryText = 9;
        public static final int TriangleLabelView_secondaryTextColor = 10;
        public static final int TriangleLabelView_secondaryTextSize = 11;
        public static final int TriangleLabelView_secondaryTextStyle = 12;
        public static final int[] TriangleLabelView = {2130968648, 2130968979,
                2130969301, 2130969302, 2130969304,
                2130969667, 2130969668, 2130969669,
                2130969670, 2130969749, 2130969750,
                2130969751, 2130969752};
        public static final int VerifyCode_codeBackground = 0;
        public static final int VerifyCode_codeLength = 1;
        public static final int VerifyCode_codeTextSize = 2;
        public static final int VerifyCode_isContainChar = 3;
        public static final int VerifyCode_linNum = 4;
        public static final int VerifyCode_pointNum = 5;
        public static final int[] VerifyCode = {2130968884, 2130968885,
                2130968886, 2130969252, 2130969401,
                2130969650};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int file_paths = 2132082690;
        public static final int network_security_config = 2132082691;

        private xml() {
        }
    }
}
